/*
 * Builds a deep-link URI from AocDynamicLinkParam. Only the chassis and identity numbers are
 * encrypted; the login type is sent in plain text from type.toString().
 */
package com.ralvivia.HondaTouch.data.deeplink

import android.content.Context
import android.net.Uri
import com.ralvivia.HondaTouch.utils.AESUtil

/**
 * Link into the telematics app for a 20M unit: the chassis number and the owner's identity number,
 * each encrypted with AESUtil, and the screen to open.
 */
class AocDynamicLink {
    companion object {
        @JvmStatic
        fun createLink(data: AocDynamicLinkParam, context: Context): Uri {
            // Both numbers must be non-null, or the !! throws NullPointerException before any URI
            // is built; the path given here replaces the base URI's path.
            return Uri.parse("https://www.deeplink.example").buildUpon()
                .path("/app-link")
                .appendQueryParameter("chassisNo", AESUtil.encrypt(data.chassisNo!!))
                .appendQueryParameter("identityNo", AESUtil.encrypt(data.identityNo!!))
                .appendQueryParameter("loginType", data.type.toString())
                .build()
        }
    }
}
