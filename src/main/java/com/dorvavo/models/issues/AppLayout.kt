package com.dorvavo.models.issues

/**
 * Only Name is required; type, product IDs and orientation may be null.
 */
data class AppLayout(
    var Name: String,
    var Type: AppLayoutType?,
    var ProductIds: MutableList<Int>?, // Optional list of product IDs
    var Orientation: AppLayoutOrientation?

)
