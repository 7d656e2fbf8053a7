/*
 * Runs BookmarksApi over Retrofit and Gson against a local BookmarksServer holding two catalog
 * issues. It adds a page bookmark to issue 1 and an article bookmark to issue 2. It then checks
 * that the full list, the per-issue list and the per-title list report them with the catalog's
 * names. Last, it deletes the page bookmark and checks that issue 1 drops out of the full list.
 */
package com.dorvavo.bookmarks.api

import com.dorvavo.bookmarks.server.BookmarksServer
import com.dorvavo.bookmarks.server.CatalogIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BookmarksApiTest {

    @Test
    fun addsListsAndDeletesBookmarks() {
        val server = BookmarksServer(0, listOf(
            CatalogIssue(1, "Spring", "Cooking", "title-a"), CatalogIssue(2, "June", "Cars", "title-b")))
        try {
            // The base URL uses server.port, the port the server reports, rather than the 0 it was
            // given.
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port}/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(BookmarksApi::class.java)
            assertTrue(api.addBookmarkForPage(1, 12, true, "Recipes & more", "to try").execute().isSuccessful)
            assertTrue(api.addBookmarkForArticle(2, 77, false, "Reviews", "").execute().isSuccessful)

            val all = api.getAllBookmarks().execute().body()!!
            assertEquals(listOf("Spring", "June"), all.map { it.IssueName })
            val page = all[0].PageBookmarks.single()
            assertEquals(listOf(12, true, "Recipes & more", "to try"),
                listOf(page.PageNumber, page.IsPlus, page.CollectionName, page.Notes))
            assertEquals(77, all[1].ArticleBookmarks.single().ArticleId)
            assertEquals(listOf("Cooking"), api.getBookmarksForIssue(1).execute().body()!!.map { it.TitleName })
            assertEquals(listOf(2), api.getBookmarksForTitle("title-b").execute().body()!!.map { it.IssueId })

            assertTrue(api.deleteBookmark(page.BookmarkId).execute().isSuccessful)
            assertEquals(listOf(2), api.getAllBookmarks().execute().body()!!.map { it.IssueId })
        } finally {
            // Runs even when an assertion fails, so a failed test still stops the server.
            server.stop()
        }
    }
}
