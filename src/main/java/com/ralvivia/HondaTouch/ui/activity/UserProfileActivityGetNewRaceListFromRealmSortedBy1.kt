/*
 * Orders Race items by the text of their race field; compareValues puts a null race before any
 * non-null one.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.Race

class UserProfileActivityGetNewRaceListFromRealmSortedBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Race).race?.toString(), (b as Race).race?.toString())
}
