// Stands in for Realm's RealmResults: the stored objects a query found, as a list.
package io.realm

class RealmResults<E>(items: Collection<E>) : ArrayList<E>(items)
