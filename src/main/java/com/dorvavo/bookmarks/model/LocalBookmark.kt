/*
 * Stores a page bookmark in Realm and converts it to the in-memory Bookmark and IssueBookmark
 * models.
 */
package com.dorvavo.bookmarks.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class LocalBookmark() : RealmModel {

  @PrimaryKey
  var key: String = ""
  var issueId: Int = 0
  var issueName: String = ""
  var titleName: String = ""
  var pageNumber: Int = 0
  var toBeRemoved: Boolean = false
  var bookmarkId: Int = 0

  constructor(
          issueId: Int,
          issueName: String,
          titleName: String,
          pageNumber: Int,
          toBeRemoved: Boolean,
          bookmarkId: Int
  ) : this() {
    // Primary key combines the issue and the page
    key = "${issueId}_${pageNumber}"
    // Issue 7, page 12 gives key "7_12", so the same issue and page always share a key.
    this.issueId = issueId
    this.pageNumber = pageNumber
    this.toBeRemoved = toBeRemoved
    this.bookmarkId = bookmarkId
    this.issueName = issueName
    this.titleName = titleName
  }

  fun toBookmark(): Bookmark {
    // Only bookmarkId and pageNumber carry over, and the other arguments are fixed empty, zero or
    // false values.
    return Bookmark(bookmarkId, 0, pageNumber, "", false, "", "", "", 0, "", "")
  }

  fun createIssueBookmark(): IssueBookmark {
    // Wraps this record as an issue with one page bookmark and no article bookmarks.
    return IssueBookmark(issueId, issueName, titleName, arrayListOf(toBookmark()), arrayListOf())
  }

}
