/*
 * Groups one issue's page and article bookmarks with its issue and title names.
 */
package com.dorvavo.bookmarks.model

data class IssueBookmark(
        val IssueId: Int,
        val IssueName: String,
        val TitleName: String,
        val PageBookmarks: ArrayList<Bookmark>,
        val ArticleBookmarks: ArrayList<ArticleBookmark>
)
