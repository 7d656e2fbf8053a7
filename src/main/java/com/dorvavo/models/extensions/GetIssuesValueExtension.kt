/*
 * Builds the sections of an issues screen from the app layout list, one per usable layout and in
 * layout order, each holding the issues whose Id appears in that layout's ProductIds.
 */
package com.dorvavo.models.extensions

import com.dorvavo.models.Issue
import com.dorvavo.models.IssueSection
import com.dorvavo.models.Magazine
import com.dorvavo.models.issues.AppLayoutOrientation
import com.dorvavo.models.v5.GetIssuesValue

fun GetIssuesValue.getIssueSections(magazine:Magazine?): ArrayList<IssueSection> {
    val issueSections = ArrayList<IssueSection>()
    // Layouts with no Type or no ProductIds add no section.
    this.appLayout!!.forEach { appLayout ->
        if (appLayout.Type != null && appLayout.ProductIds != null) {
            // The issue list is fetched again for each layout; if it is null, the section is still
            // added with no issues.
            val sectionIssues: List<Issue>? = getIssuesArray(magazine)?.filter { issue ->
                appLayout.ProductIds!!.contains(issue.Id)
            }
            issueSections.add(
                IssueSection (
                    appLayout.Name,
                    appLayout.Type!!,
                    appLayout.Orientation ?: AppLayoutOrientation.HORIZONTAL,
                    ArrayList(sectionIssues.orEmpty())
                )
            )
        }
    }
    return issueSections
}
