/*
 * Realm row for one past search. The secondary constructor builds the primary key from the text
 * and the creation time, so "dog" at 1700 gives "dog_1700".
 */
package com.dorvavo.pmsearch.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SearchHistoryItem() : RealmModel {

    @PrimaryKey var key: String = ""
    var searchText: String = ""
    var created: Long = 0

    constructor(searchText: String, created: Long) : this() {
        this.key = "${searchText}_${created}"
        this.searchText = searchText
        this.created = created
    }

}
