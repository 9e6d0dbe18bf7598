/*
 * Contract for items shown in a selection list: id, title, optional extras.
 */
package com.ralvotro.nuicore.data

interface ListSelection {
    fun getListId(): String
    fun getListTitle(): String
    fun getListDescription(): String?
    fun getListLeftIcon(): Int?
    fun getListTextColor() : Int?
}
