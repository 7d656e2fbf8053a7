// Stands in for Realm's Kotlin extensions: deletes a stored object from the Realm that holds it.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel

fun RealmModel.deleteFromRealm() {
    check(Realm.delete(this)) { "Only objects stored in a Realm can be deleted" }
}
