/*
 * Checks the two cipher helpers the app's links use. AESUtil output is pushed through URL encoding
 * and back, and AESUtil23M is checked for round-tripping, deterministic output, rejection of the
 * other helper's text and a null result on bad input.
 */
package com.ralvivia.HondaTouch.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class AESUtilTest {

    @Test
    fun dynamicLinkValuesSurviveEncryptUrlEncodeAndDecrypt() {
        // DynamicLinkUtil URL-encodes AESUtil's cipher text into the link's query.
        val encoded = URLEncoder.encode(AESUtil.encrypt("MRHGM6640NP012345"), "UTF-8")
        // Decrypting after the URL decode gives back the original text, so any characters the
        // encoding changed come back unchanged.
        assertEquals("MRHGM6640NP012345", AESUtil.decrypt(URLDecoder.decode(encoded, "UTF-8")))
    }

    @Test
    fun deepLink23MRoundTripsAndRejectsForeignCipherText() {
        // The !! fails the test if encryption returns null.
        val cipher = AESUtil23M.encrypt23M("user@example.com")!!
        assertEquals("user@example.com", AESUtil23M.decrypt23M(cipher))
        // Fixed key, salt and IV: the same text always gives the same cipher text.
        assertEquals(cipher, AESUtil23M.encrypt23M("user@example.com"))
        // The 23M scheme (own IV, 5000 rounds) does not read the older AESUtil's output.
        val older = AESUtil.encrypt("user@example.com")!!
        // The two helpers give different cipher text for the same input.
        assertNotEquals(cipher, older)
        // The older cipher text does not decrypt back to the original under AESUtil23M.
        assertNotEquals("user@example.com", AESUtil23M.decrypt23M(older))
        // Input that is not valid base64 yields null rather than throwing.
        assertNull(AESUtil23M.decrypt23M("not base64 !"))
    }
}
