/*
 * Checks how VehicleDetailFull turns vehicleStatus, action and vehicleAction into its pending
 * flags: approval, removal and update. The codes are compared without regard to case, and a flag
 * holds only when all three codes match its combination.
 */
package com.ralvivia.HondaTouch.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** The pending states the vehicle list, details and appointment rows read from the server's status/action codes. */
class VehicleStatusRulesTest {
    /**
     * Sets the three codes on a new VehicleDetailFull and reads the three flags in a fixed order.
     */
    private fun flags(status: String?, action: String?, vehicleAction: String?) = VehicleDetailFull().apply {
        vehicleStatus = status; this.action = action; this.vehicleAction = vehicleAction
    }.let { listOf(it.isPendingApproval, it.isPendingRemoval, it.isPendingUpdate) }

    @Test
    fun pendingStatesNeedStatusInnerActionAndVehicleActionTogether() {
        // [approval, removal, update]
        assertEquals(listOf(true, false, false), flags("P", "CO", "ADD"))
        assertEquals(listOf(false, true, false), flags("p", "co", "remove"))   // codes match in any case
        // "P" with "CR" and "UPDATE" is a pending update.
        assertEquals(listOf(false, false, true), flags("P", "CR", "UPDATE"))
        assertEquals(listOf(false, false, false), flags("P", "CO", "UPDATE"))  // an update is a change request, not an ownership change
        // "CR" with "ADD" matches no flag, because approval needs "CO".
        assertEquals(listOf(false, false, false), flags("P", "CR", "ADD"))
        assertEquals(listOf(false, false, false), flags("F", "CO", "ADD"))     // confirmed
        // Missing codes give all three flags false rather than an error.
        assertEquals(listOf(false, false, false), flags(null, null, null))
    }
}
