/*
 * Returns a new list of the issue's page bookmarks in ascending page-number order.
 */
package com.dorvavo.bookmarks.model.extensions

import com.dorvavo.bookmarks.model.Bookmark
import com.dorvavo.bookmarks.model.IssueBookmark

fun IssueBookmark.GetPageBookmarksSorted(): ArrayList<Bookmark> {
  return ArrayList(PageBookmarks.sortedWith(compareBy { ib -> ib.PageNumber }))
}
