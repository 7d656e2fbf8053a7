package com.dorvavo.models.v5

import com.dorvavo.models.Issue
import com.dorvavo.models.Magazine
import com.dorvavo.models.issues.AppLayout
import com.google.gson.annotations.SerializedName

data class GetIssuesValue(

        @SerializedName(value = "Issues")
        val issues: ArrayList<Issue>?,

        @SerializedName(value = "AppLayout")
        val appLayout: ArrayList<AppLayout>?
) {

    /**
     * The issues of the given magazine, or all of them when it is null.
     */
    fun getIssuesArray(magazine: Magazine?): List<Issue>? {
        return if (magazine == null) issues else issues?.filter { it.MagazineId == magazine.Id }
    }
}
