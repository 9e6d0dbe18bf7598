package com.braratra.istudio.iform.data

/**
 * Common accessors for a form entry; each may return null.
 */
interface FormValueItem {
    fun getItemId(): String?
    fun getItemValue(): String?
    fun getItemData(): Any?
}

/**
 * Property forms of the accessors, as the form views read them.
 */
val FormValueItem.itemId: String? get() = getItemId()
val FormValueItem.itemValue: String? get() = getItemValue()
