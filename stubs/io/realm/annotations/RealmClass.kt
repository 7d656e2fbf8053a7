// Stands in for Realm's @RealmClass; the in-memory Realm stand-in needs no more than the mark.
package io.realm.annotations

annotation class RealmClass
