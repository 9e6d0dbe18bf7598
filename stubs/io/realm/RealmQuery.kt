/*
 * Stand-in for io.realm.RealmQuery, io.realm.Sort and io.realm.Case (realm-android-library 10.x):
 * filters and sorts the objects of one class in the in-memory store of Realm.kt by their fields.
 */
package io.realm

import java.util.Locale

enum class Sort { ASCENDING, DESCENDING }

enum class Case { SENSITIVE, INSENSITIVE }

class RealmQuery<E> internal constructor(private val clazz: Class<E>, private var items: List<E>) {

    /** A list field (RealmList) matches when any of its values does. */
    private fun filter(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        val field = RealmStore.field(clazz, fieldName)
        // Each filter runs at once on the objects taken when where() was called, while Realm runs
        // the query at findAll on the data current then.
        items = items.filter { item -> field.get(item).let { if (it is List<*>) it.any(test) else test(it) } }
        return this
    }

    private fun text(value: Any?, casing: Case): String? {
        if (value != null && value !is String) throw IllegalArgumentException("Type mismatch: ${value.javaClass.simpleName} is not a String field")
        return (value as String?)?.let { if (casing == Case.INSENSITIVE) it.lowercase(Locale.ROOT) else it }
    }

    fun equalTo(fieldName: String, value: String?, casing: Case = Case.SENSITIVE) =
        filter(fieldName) { text(it, casing) == text(value, casing) }

    fun equalTo(fieldName: String, value: Int?) = filter(fieldName) { (it as Number?)?.toLong() == value?.toLong() }

    fun equalTo(fieldName: String, value: Boolean?) = filter(fieldName) { it == value }

    fun contains(fieldName: String, value: String?, casing: Case = Case.SENSITIVE) = filter(fieldName) {
        val v = text(value, casing) ?: throw IllegalArgumentException("Non-null 'value' required")
        text(it, casing)?.contains(v) == true
    }

    /** '*' matches any run of characters and '?' one character, over the whole value. */
    fun like(fieldName: String, value: String, casing: Case = Case.SENSITIVE): RealmQuery<E> {
        val pattern = text(value, casing)!!.split("*").joinToString(".*") { part ->
            part.split("?").joinToString(".") { Regex.escape(it) }
        }.toRegex(RegexOption.DOT_MATCHES_ALL)
        return filter(fieldName) { v -> text(v, casing)?.let { pattern.matches(it) } == true }
    }

    /** Stable sort; null values come first in ascending order, as in Realm. */
    fun sort(fieldName: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<E> {
        val field = RealmStore.field(clazz, fieldName)
        @Suppress("UNCHECKED_CAST")
        val comparator = compareBy<E, Comparable<Any>?>(nullsFirst()) { field.get(it) as Comparable<Any>? }
        items = items.sortedWith(if (sortOrder == Sort.ASCENDING) comparator else comparator.reversed())
        return this
    }

    fun count(): Long = items.size.toLong()

    fun findAll(): RealmResults<E> = RealmResults(items)

    fun findFirst(): E? = items.firstOrNull()
}
