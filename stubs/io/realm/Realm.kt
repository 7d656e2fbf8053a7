// Stands in for Realm: an in-memory object store with only the members this app calls. Transactions
// run at once on the caller's thread, and deletes need one; queries find the stored objects
// themselves, and copyFromRealm gives detached copies that later writes don't change.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class Realm {

    private val tables = HashMap<Class<*>, LinkedHashMap<Any?, RealmModel>>()
    private var inTransaction = false

    init {
        realms.add(this)
    }

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> =
        RealmQuery(table(clazz).values.map { clazz.cast(it) })

    /** Stores a copy of the object, in place of the one with the same @PrimaryKey. */
    fun insertOrUpdate(obj: RealmModel) {
        val copy = copy(obj)
        val key = fields(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        table(obj.javaClass)[key?.get(copy) ?: Any()] = copy
    }

    fun executeTransactionAsync(transaction: Transaction) {
        beginTransaction()
        transaction.execute(this)
        commitTransaction()
    }

    fun beginTransaction() { inTransaction = true }

    fun commitTransaction() { inTransaction = false }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copy(it) }

    private fun table(clazz: Class<*>) = tables.getOrPut(clazz) { LinkedHashMap() }

    companion object {
        private val realms = ArrayList<Realm>()
        private val default by lazy { Realm() }

        @JvmStatic
        fun getDefaultInstance(): Realm = default

        /** Removes this very object from the Realm that stores it, in a transaction; false if none does. */
        internal fun delete(obj: RealmModel): Boolean {
            val realm = realms.find { r -> r.tables[obj.javaClass]?.values?.any { it === obj } == true } ?: return false
            check(realm.inTransaction) { "Deleting needs a write transaction" }
            return realm.tables.getValue(obj.javaClass).values.removeIf { it === obj }
        }

        internal fun fields(clazz: Class<*>): List<Field> =
            generateSequence<Class<*>>(clazz) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()

        private fun <E : Any> copy(obj: E): E {
            val copy = obj.javaClass.getDeclaredConstructor().newInstance()
            fields(obj.javaClass).forEach { it.set(copy, it.get(obj)) }
            return copy
        }
    }
}
