/*
 * Checks DealerViewModel.getProcessedDealerList against three dealers with known outlet types and
 * coordinates. processed runs it, waits for its asynchronous callback and reduces the result to
 * outlet codes. With a location the outlets come nearest first; without one they come in
 * dealer-name order; and with serviceOnly the sales outlets are dropped.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvotro.nuicore.data.LocationUpdate
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The outlet list a dealer pick shows: one entry per (service) outlet, nearest first from the device, else by dealer name. */
@RunWith(RobolectricTestRunner::class)
class DealerViewModelTest {

    /**
     * Builds an outlet with only the fields the list uses, with its coordinates given as
     * "latitude, longitude".
     */
    private fun outlet(code: String, type: String, gps: String) = DealerInfo().apply { dealerCode = code; this.type = type; gpsCoordinates = gps }

    /**
     * D1 has a service outlet and a sales outlet at the same point, D2 has one service outlet and
     * D3 one sales outlet. The dealer names sort in the order D1, D2, D3.
     */
    private val dealers = listOf(
        Dealer("D1", "Alor Setar Motors", dealerInfo = RealmList(outlet("S1", "service", "6.1248, 100.3678"), outlet("A1", "sales", "6.1248, 100.3678"))),
        Dealer("D2", "Bangsar Motors", dealerInfo = RealmList(outlet("S2", "service", "3.1290, 101.6710"))),
        Dealer("D3", "Cheras Motors", dealerInfo = RealmList(outlet("A3", "sales", "3.0900, 101.7400"))))

    /**
     * The result arrives through a callback, so this waits for it and then fails on the !! if it
     * never came.
     */
    private fun processed(at: LocationUpdate?, serviceOnly: Boolean): List<String?> {
        var list: List<SelectDealershipDealer>? = null
        DealerViewModel().getProcessedDealerList(dealers, at, { list = it }, serviceOnly)
        AppHost.settle(5) { list != null }
        return list!!.map { it.outlet.dealerCode }
    }

    @Test
    fun serviceOutletsNearestFirstElseByName() {
        val inCheras = LocationUpdate(3.0890, 101.7390, Date())
        // From the given point, S2 is about 0.04 degrees of latitude away and S1 about 3 degrees
        // away, so S2 comes first. A3 is dropped as a sales outlet.
        assertEquals(listOf("S2", "S1"), processed(inCheras, serviceOnly = true))
        // A3 is about 0.001 degrees away and so comes first, followed by S2 and then D1's two
        // outlets, which share a point.
        assertEquals(listOf("A3", "S2", "S1", "A1"), processed(inCheras, serviceOnly = false))
        // With no location the order follows dealer name, and D1's outlets keep their order within
        // it.
        assertEquals(listOf("S1", "A1", "S2", "A3"), processed(null, serviceOnly = false))
    }
}
