/*
 * Tests SearchHistory on a plain Realm. Repeating a search in another case keeps the first
 * spelling with a newer time, and of ten searches only the newest eight remain, newest first.
 */
package com.dorvavo.pmsearch.db

import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchHistoryTest {

    private val history = SearchHistory().apply { realm = Realm() }

    @Test
    fun sameSearchInAnyCaseKeepsOneEntryWithNewerTime() {
        history.addSearchHistory("Cats")
        val firstTime = history.getSearchHistory().single().created
        // Sleeps so the second search is stamped at a later time.
        Thread.sleep(5)
        history.addSearchHistory("cats")
        val item = history.getSearchHistory().single()
        assertEquals("Cats", item.searchText)
        assertTrue(item.created > firstTime)
    }

    @Test
    fun keepsNewestEightNewestFirst() {
        for (i in 1..10) {
            history.addSearchHistory("search $i")
            Thread.sleep(5)
        }
        assertEquals((10 downTo 3).map { "search $it" }, history.getSearchHistory().map { it.searchText })
    }
}
