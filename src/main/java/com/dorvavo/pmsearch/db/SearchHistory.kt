/*
 * Keeps recent search texts in Realm and reads them back. Writes run in an async transaction, and
 * a case-insensitive match on the text gets a fresh timestamp instead of a second row. Reads sort
 * by that timestamp, newest first, and return at most maxItems rows. The injected realm must be
 * set before either call.
 */
package com.dorvavo.pmsearch.db

import com.dorvavo.pmsearch.model.SearchHistoryItem
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class SearchHistory @Inject constructor() {

    @Inject lateinit var realm : Realm

    private val maxItems: Long = 8

    fun addSearchHistory(searchText: String){
        realm.executeTransactionAsync { bgRealm ->
            val existingSearchItem = bgRealm.where(SearchHistoryItem::class.java)
                                .equalTo("searchText", searchText, Case.INSENSITIVE)
                                .findFirst()
            // The matched row keeps its old key, so insertOrUpdate rewrites that row. For example,
            // "Cats" after "cats" moves "cats" to the top.
            if (existingSearchItem != null){
                // Update the time for an existing search item
                existingSearchItem.created = System.currentTimeMillis()
                bgRealm.insertOrUpdate(existingSearchItem)
            } else {
                // Add a new search item
                bgRealm.insertOrUpdate(
                    SearchHistoryItem(
                        searchText = searchText,
                        created = System.currentTimeMillis()
                    ))
            }

        }
    }

    fun getSearchHistory() : ArrayList<SearchHistoryItem>{
        val searchHistory = realm.where(SearchHistoryItem::class.java)
            .sort("created", Sort.DESCENDING)
            .limit(maxItems)
            .findAll()
        // copyFromRealm detaches the rows, so the list can be used apart from this realm.
        return ArrayList(realm.copyFromRealm(searchHistory))
    }
}
