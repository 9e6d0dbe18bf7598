package com.braratra.istudio.iform.data

/**
 * Common accessors for a form entry; each may return null.
 */
interface FormValueItem {
    fun getItemId(): String?
    fun getItemValue(): String?
    fun getItemData(): Any?
}
