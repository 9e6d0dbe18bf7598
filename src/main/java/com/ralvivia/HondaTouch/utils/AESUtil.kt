/*
 * Converts a string to Base64 AES ciphertext and back. Both directions derive the same key with
 * PBKDF2-HMAC-SHA256 from the constants below and use a fixed 16-byte IV, so encrypt's output
 * round-trips only through this object's decrypt. No state is shared: each call re-derives the
 * key, builds its own Cipher and returns null instead of throwing.
 */
package com.ralvivia.HondaTouch.utils

import android.os.Build
import java.nio.charset.StandardCharsets
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    private const val SECRET_KEY = "YOUR_SECRET_KEY_PLACEHOLDER"
    private const val SALT = "YOUR_SALT_PLACEHOLDER"
    private const val ALGO = "PBKDF2WithHmacSHA256"
    private const val CIPHER = "AES/CBC/PKCS5PADDING"
    private const val SKS = "AES"


    fun encrypt(strToEncrypt: String): String? {
        try {

            val iv = byteArrayOf(0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0)
            val ivspec = IvParameterSpec(iv)

            val factory = SecretKeyFactory.getInstance(ALGO)
            // 65536 rounds producing 256 bits give a 32-byte key, so the cipher runs as AES-256.
            // Changing the count, length, secret or salt changes the key and leaves earlier
            // ciphertext unreadable.
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), 65536, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)
            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec)
            // java.util.Base64 exists only from API 26. Older levels use the Android encoder with
            // NO_WRAP, and both emit padded Base64 without line breaks.
            val base64 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // PKCS5 padding always adds at least one byte. A 5-byte string becomes one 16-byte
                // block, which is 24 Base64 characters. A 16-byte string becomes 32 bytes, which
                // is 44 characters.
                Base64.getEncoder().encodeToString(cipher.doFinal(strToEncrypt.toByteArray(StandardCharsets.UTF_8)))
            } else {
                android.util.Base64.encodeToString(cipher.doFinal(strToEncrypt.toByteArray(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP)
            }
            return base64

        } catch (e: Exception) {
            println("Error while encrypting: $e")
        }
        return null
    }

    fun decrypt(strToDecrypt :String?): String? {
        try {
            val iv = byteArrayOf(0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0)
            val ivspec = IvParameterSpec(iv)

            val factory = SecretKeyFactory.getInstance(ALGO)
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), 65536, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)

            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec)
            val string =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A null or malformed input, a wrong key or bad padding throws here and ends
                    // in the catch, which returns null. The plaintext bytes are read with the
                    // platform default charset.
                    String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt)))
                } else {
                    String(cipher.doFinal(android.util.Base64.decode(strToDecrypt, android.util.Base64.NO_WRAP)))

                }
            return string
        } catch (e: Exception) {
            println("Error while decrypting: $e")
        }
        return null
    }


}
