// Stands in for Realm's @PrimaryKey: insertOrUpdate replaces the stored object with the same key.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
