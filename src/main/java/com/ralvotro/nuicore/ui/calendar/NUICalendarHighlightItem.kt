/*
 * Describes a calendar date to mark, with a type label plus fill and text colours. The month
 * constants count from zero: JAN is 0 and DEC is 11.
 */
package com.ralvotro.nuicore.ui.calendar

open class NUICalendarHighlightItem(val day : Int, val month : Int, val year : Int, val type : String, val color : Int, val textColor : Int) {
    companion object {
        const val JAN = 0
        const val FEB = 1
        const val MAR = 2
        const val APR = 3
        const val MAY = 4
        const val JUN = 5
        const val JUL = 6
        const val AUG = 7
        const val SEP = 8
        const val OCT = 9
        const val NOV = 10
        const val DEC = 11
    }
}
