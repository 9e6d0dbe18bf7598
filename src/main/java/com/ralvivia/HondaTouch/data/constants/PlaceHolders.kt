/*
 * Holds the empty-state placeholder for appointment history lists, created once when the object is
 * first accessed.
 */
package com.ralvivia.HondaTouch.data.constants

import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPlaceHolder

object PlaceHolders {
    val APPOINTMENT_HISTORY = RecyclerItemPlaceHolder.PlaceHolder(
        "No records yet.",
        "Is your information displayed incorrectly?\nReport problem to us.",
        null
    )
}
