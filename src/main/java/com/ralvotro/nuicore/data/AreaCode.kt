/*
 * Mutable AreaInfo record; the no-argument constructor leaves both address lines null and every
 * other field empty.
 */
package com.ralvotro.nuicore.data

class AreaCode(override var addressLine: String?, override var addressLine2: String?, override var city: String, postCode: String, override var state: String, override var countryCode: String, override var countryName: String) : AreaInfo {

    override var postalCode: String = postCode

    constructor(): this(null, null, "", "", "", "", "")
}
