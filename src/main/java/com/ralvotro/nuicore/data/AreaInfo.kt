/*
 * Describes an area with address fields and builds its display strings; for city "Austin", state
 * "TX" and country code "US", getAreaCodeLine gives "Austin-TX-US".
 */
package com.ralvotro.nuicore.data

interface AreaInfo {
    var addressLine: String?
    var addressLine2: String?
    var city: String
    var postalCode: String
    var state: String
    var countryCode: String
    var countryName: String

    fun getAreaCodeLine(): String {
        return "$city-$state-$countryCode"
    }

    fun getAreaCodeLineFull(): String {
        return "$city-$postalCode-$state-$countryCode"
    }

    fun getAreaDisplay(): String {
        return "$city, $state, $countryName"
    }
}
