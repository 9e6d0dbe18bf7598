/*
 * Reads named configuration entries from the Realm store. Callers pass one of the name constants
 * below to getByConfigName, which returns the first matching ConfigData or null.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.ConfigData
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class ConfigDataRepo : IDatabaseRepository<ConfigData, AppRealmModule>(ConfigData::class.java, AppRealmModule::class.java){

    /**
     * The match on configName is exact, so case and spacing must agree with the stored record.
     */
    fun getByConfigName(name: String):ConfigData?{
        return getFirstFilter { query ->
            query.equalTo("configName", name)
        }
    }

    companion object{
        private var instance :ConfigDataRepo? = null
        fun get():ConfigDataRepo{
            if(instance == null){
                instance = ConfigDataRepo()
            }
            return instance!!
        }

        //Config Value
        const val TERMS_AND_CONDITIONS = "Terms & Conditions"
        /**
         * Each of these constants serves as a configName key, so changing a value stops it finding
         * its stored entry unless the data changes too.
         */
        const val PRIVACY_POLICY = "Privacy Policy"
        const val BIRTHDAY_MESSAGE = "Birthday Message"
        const val BREAKDOWN_ASSIST = "BreakDown Assist"
        const val GENUINE_PARTS = "Genuine Parts"
        const val VOC = "VOC Sample"
        const val ABOUT_US = "About Us"
        const val FAQ = "FAQ"
        const val SERVICE_MAINTENANCE = "Service Maintenance"
        const val GEOLOCATION = "GeoLocation"
        const val PDPA = "PDPA"
        const val New_CAR_PRE_BOOKING = "New Car Pre-Booking"
    }
}
