/*
 * Mutable input for createLink: the VIN, email and link type to encode.
 */
package com.ralvivia.HondaTouch.data.deeplink23M

class AocDeepLink23MParam(vin: String, email: String, type: AocDeepLink23MType) {
    var vin = vin
    var email = email
    var type = type
}
