/*
 * Queues bookmark changes in Realm: additions are stored with the flag false and id -1, while
 * removals delete a matching local record or store one flagged true with its bookmarkId. Reads
 * return either live results or detached copies.
 */
package com.dorvavo.bookmarks.db

import com.dorvavo.bookmarks.model.LocalBookmark
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.deleteFromRealm
import javax.inject.Inject

class BookmarksRealm @Inject constructor() {

    @Inject
    lateinit var realm: Realm

    //This is the bookmarkId value if there is no id
    val unsyncedBookmarkId = -1

    /**
     * Runs asynchronously, so an immediate query may not see it yet; insertOrUpdate replaces any
     * record with the same primary key.
     */
    fun addBookmarkToBeAdded(issueId: Int, issueName: String, titleName: String, pageNumber: Int) {
        val bookmark =
            LocalBookmark(issueId, issueName, titleName, pageNumber, false, unsyncedBookmarkId)
        realm.executeTransactionAsync { it.insertOrUpdate(bookmark) }
    }

    fun addBookmarkToBeRemoved(
        issueId: Int,
        issueName: String,
        titleName: String,
        pageNumber: Int,
        bookmarkId: Int
    ) {
        // Looks up by composite key: issue 12, page 5 gives "12_5".
        val bookmark =
            realm.where(LocalBookmark::class.java).equalTo("key", "${issueId}_${pageNumber}")
                .findFirst()
        if (bookmark != null) {
            // deleteFromRealm needs an open transaction; this one runs synchronously.
            realm.beginTransaction()
            bookmark.deleteFromRealm()
            realm.commitTransaction()
        } else {
            //Not stored locally: store it marked for removal with its bookmark id
            val bookmark = LocalBookmark(issueId, issueName, titleName, pageNumber, true, bookmarkId)
            realm.executeTransactionAsync { it.insertOrUpdate(bookmark) }
        }
    }

    fun getLocalBookmarks(): RealmResults<LocalBookmark>? {
        return realm.where(LocalBookmark::class.java).findAll()
    }

    fun getLocalBookmarksForIssue(issueId: Int): ArrayList<LocalBookmark> {
        val results = realm.where(LocalBookmark::class.java).equalTo("issueId", issueId).findAll()
        // These are detached copies, so the list never updates and stays usable after the Realm
        // closes.
        return ArrayList(realm.copyFromRealm(results))
    }

    fun removeBookmark(localBookmark: LocalBookmark) {
        // localBookmark must be an object managed by this Realm.
        realm.beginTransaction()
        localBookmark.deleteFromRealm()
        realm.commitTransaction()
    }

}
