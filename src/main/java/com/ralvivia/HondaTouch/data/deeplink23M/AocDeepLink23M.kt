/*
 * Builds an app-link URI carrying an email, VIN and login type, and reads them back from such a
 * URI. Email and VIN go through EncDec23M.encrypt on the way out and EncDec23M.decrypt on the way
 * in, under the same query parameter names on both sides.
 */
package com.ralvivia.HondaTouch.data.deeplink23M

import android.content.Context
import android.net.Uri
import android.util.Log

class AocDeepLink23M {
    companion object {
        @JvmStatic
        fun createLink(data: AocDeepLink23MParam, context: Context): Uri {
            Log.i("encryptionZK", "loginType "+data.type)
            val enc_vin = EncDec23M.encrypt(data.vin)
            val enc_email = EncDec23M.encrypt(data.email)
            return Uri.parse("https://www.deeplink.example").buildUpon()
                .path("/app-link")
                .appendQueryParameter("email", enc_email)
                .appendQueryParameter("vin", enc_vin)
                .appendQueryParameter("loginType", data.type.toString())
                .build()
        }

        fun getAocDeepLinkParsedFromLink(uri: Uri): AocDeepLink23MParsed? {
            val enc_email = uri.getQueryParameter("email")
            val enc_vin = uri.getQueryParameter("vin")
            val type = uri.getQueryParameter("loginType")

            val dec_email = EncDec23M.decrypt(enc_email)
            val dec_vin = EncDec23M.decrypt(enc_vin)
            Log.i("ZKDECRYPT", "loginType "+type)

            // Null from any step gives null rather than a partly filled result; loginType is kept
            // as the raw query string.
            if (dec_email == null || dec_vin == null || type == null) return null
            return AocDeepLink23MParsed(dec_email, dec_vin, type)
        }
    }
}
