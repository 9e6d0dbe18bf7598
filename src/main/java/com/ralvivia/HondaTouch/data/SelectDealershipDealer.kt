/*
 * Selection entry that wraps a dealer and one of its outlets, and holds mutable per-screen state
 * such as distance, last-visited flag and remaining slot count.
 */
package com.ralvivia.HondaTouch.data

import com.braratra.istudio.iform.data.FormSelection
import com.ralvotro.nuicore.data.LocationUpdate

open class SelectDealershipDealer(
    val dealer: Dealer,
    val outlet: DealerInfo
) : FormSelection {
    var stateCode: String? = null

    var distance : Double? = null



    var isLastVisited = false

    var slotLeft : Int? = -1
    var pudList : HashMap<String, PUDInfo> = hashMapOf()

    var firstTimeSetSlotLeft = true

    override var selected: Boolean = false

    /**
     * Stores the outlet's distance to latestLocation in distance and returns it, so the value can
     * be read again later without another calculation.
     */
    fun calculateDistanceKM(latestLocation: LocationUpdate): Double{
        distance = outlet.calculatedDistanceKM(latestLocation)
        return distance!!
    }

    override val caption: String get() = dealer.dealerName!!

    override val id: String get() = dealer.dealerId!!

    override val value: String? get() {
        return null
    }
}
