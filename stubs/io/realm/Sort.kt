// Stands in for Realm's Sort: the order of RealmQuery.sort.
package io.realm

enum class Sort { ASCENDING, DESCENDING }
