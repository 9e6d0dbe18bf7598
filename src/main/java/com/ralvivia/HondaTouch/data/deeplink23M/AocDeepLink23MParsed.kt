/*
 * Read-only parse result: the decrypted email and VIN plus the raw login type string.
 */
package com.ralvivia.HondaTouch.data.deeplink23M

class AocDeepLink23MParsed(email: String, vin: String, loginType: String) {
    val email = email
    val vin = vin
    val loginType = loginType
}
