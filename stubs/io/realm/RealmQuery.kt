// Stands in for Realm's RealmQuery: filters, sorts and limits the stored objects, reading fields by
// their names.
package io.realm

class RealmQuery<E : RealmModel>(private var items: List<E>) {

    fun equalTo(field: String, value: String?, case: Case = Case.SENSITIVE): RealmQuery<E> =
        apply { items = items.filter { (read(it, field) as String?).equals(value, case == Case.INSENSITIVE) } }

    fun equalTo(field: String, value: Int?): RealmQuery<E> =
        apply { items = items.filter { read(it, field) == value } }

    fun sort(field: String, order: Sort): RealmQuery<E> = apply {
        val ascending = compareBy<E> { read(it, field) as Comparable<*>? }
        items = items.sortedWith(if (order == Sort.DESCENDING) ascending.reversed() else ascending)
    }

    fun limit(count: Long): RealmQuery<E> = apply { items = items.take(count.toInt()) }

    fun findFirst(): E? = items.firstOrNull()

    /**
     * Gives a fixed list taken now, while Realm's RealmResults are live and follow later writes.
     */
    fun findAll(): RealmResults<E> = RealmResults(items)

    private fun read(obj: E, field: String): Any? =
        Realm.fields(obj.javaClass).first { it.name == field }.get(obj)
}
