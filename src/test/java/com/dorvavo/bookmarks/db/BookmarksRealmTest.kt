/*
 * Tests BookmarksRealm's queue of pending bookmark changes on a plain Realm instance. It also
 * checks how a LocalBookmark turns into an issue bookmark whose pages sort by number.
 */
package com.dorvavo.bookmarks.db

import com.dorvavo.bookmarks.model.LocalBookmark
import com.dorvavo.bookmarks.model.extensions.GetPageBookmarksSorted
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test

class BookmarksRealmTest {

    /**
     * JUnit makes a new test object for each method, so each test starts with its own Realm.
     */
    private val bookmarks = BookmarksRealm().apply { realm = Realm() }

    private fun issueBookmarks(issueId: Int) =
        bookmarks.getLocalBookmarksForIssue(issueId).map { listOf(it.pageNumber, it.toBeRemoved, it.bookmarkId) }

    @Test
    fun queuesAdditionsAndRemovals() {
        bookmarks.addBookmarkToBeAdded(1, "Spring", "Cooking", 5)
        bookmarks.addBookmarkToBeAdded(2, "June", "Cars", 3)
        assertEquals(listOf(1, 2), bookmarks.getLocalBookmarks()!!.map { it.issueId })
        // A queued addition shows toBeRemoved false and a bookmarkId of -1.
        assertEquals(listOf(listOf(5, false, -1)), issueBookmarks(1))

        bookmarks.addBookmarkToBeRemoved(1, "Spring", "Cooking", 5, 30)
        // Removing page 5 while its addition is still queued cancels it; no removal entry is kept.
        assertEquals(listOf<Any>(), issueBookmarks(1))
        bookmarks.addBookmarkToBeRemoved(1, "Spring", "Cooking", 8, 42)
        // Page 8 was never queued, so its removal is kept with toBeRemoved true and id 42.
        assertEquals(listOf(listOf(8, true, 42)), issueBookmarks(1))

        bookmarks.removeBookmark(bookmarks.getLocalBookmarks()!!.first { it.issueId == 2 })
        assertEquals(listOf(1), bookmarks.getLocalBookmarks()!!.map { it.issueId })
    }

    @Test
    fun makesIssueBookmarkWithPagesSorted() {
        val issueBookmark = LocalBookmark(1, "Spring", "Cooking", 9, false, 4).createIssueBookmark()
        assertEquals(listOf(1, "Spring", "Cooking", 4), issueBookmark.run {
            listOf(IssueId, IssueName, TitleName, PageBookmarks.single().BookmarkId) })
        issueBookmark.PageBookmarks.add(LocalBookmark(1, "Spring", "Cooking", 2, false, 5).toBookmark())
        // Pages added as 9 then 2 come back as 2, 9 once sorted.
        assertEquals(listOf(2, 9), issueBookmark.GetPageBookmarksSorted().map { it.PageNumber })
    }
}
