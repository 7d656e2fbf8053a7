// Stands in for Realm's Case: how RealmQuery.equalTo compares strings.
package io.realm

enum class Case { SENSITIVE, INSENSITIVE }
