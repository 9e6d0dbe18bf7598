/*
 * Describes one menu entry by its id, title and icon resource, and keeps string constants for the
 * known entry ids.
 */
package com.ralvivia.HondaTouch.data

class MoreListing (var id: String , var title: String , var icon: Int) {

    /**
     * Ids are plain strings, so each value must stay distinct and keep its exact spelling to keep
     * matching the same entry.
     */
    companion object {
        const val ONLINE_TRANSACTION_HISTORY: String = "online_transaction_history"
        const val SERVICE_MAINTENANCE: String = "service_maintenannce"
        const val PRODUCT_UPDATE: String = "product_update"
        const val SETTING: String = "setting"
        const val GENUINE_PARTS: String = "genuine_parts"
        const val PRE_BOOKING: String = "pre_booking"
        const val HONDA_DEALERS: String = "honda_dealers"
        const val FAQ: String = "faq"
        const val CONTACT_US: String = "contact_us"
        const val TUTORIAL: String = "tutorial"
        const val MY_VEHICLE: String = "my_vehicle"
        const val LOGOUT: String = "logout"
    }

}
