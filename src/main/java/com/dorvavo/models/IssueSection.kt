/*
 * Holds a titled app layout section with its layout type, orientation and issues.
 */
package com.dorvavo.models

import com.dorvavo.models.issues.AppLayoutOrientation
import com.dorvavo.models.issues.AppLayoutType

data class IssueSection (
    var title:String,
    var type: AppLayoutType,
    var orientation: AppLayoutOrientation,
    var issues:ArrayList<Issue>
)
