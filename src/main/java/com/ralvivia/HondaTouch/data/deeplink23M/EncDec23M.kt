/*
 * Symmetric string encryption for deep link parameters. Each call derives an AES key with PBKDF2
 * from the fixed constants, runs AES in CBC mode with PKCS5 padding, and Base64-encodes the
 * ciphertext. encrypt and decrypt share every constant, so text encrypted here decrypts only with
 * these same values. Both methods catch any exception and return null.
 */
package com.ralvivia.HondaTouch.data.deeplink23M

import android.os.Build
import android.util.Log

import java.nio.charset.StandardCharsets
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

// AES/CBC with a PBKDF2-derived key, used for the deep link query parameters.
object EncDec23M {
    /**
     * IV, salt, secret, iteration count and key length must match between encrypt and decrypt.
     * Changing any of them makes links issued earlier fail to decrypt, and decrypt then returns
     * null.
     */
    private const val IV = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
    private const val SALT = "SALT_PLACEHOLDER"
    private const val ALGO = "PBKDF2WithHmacSHA256"
    private const val SKS = "AES"
    private const val CIPHER = "AES/CBC/PKCS5PADDING"
    private const val ITERATION = 5000
    private const val SECRET_KEY = "SECRET_KEY_PLACEHOLDER"

    fun encrypt(strToEncrypt: String): String? {
        try {
            // toByteArray uses UTF-8, and the result must be exactly 16 bytes, the AES block size,
            // or cipher.init throws and the method returns null.
            val ivParameterSpec = IvParameterSpec(IV.toByteArray())
            val factory = SecretKeyFactory.getInstance(ALGO)
            // The 256-bit PBKDF2 output from 5000 iterations becomes an AES-256 key. This
            // derivation is repeated on every call because nothing is cached.
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)
            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            // java.util.Base64 exists only from API 26. Older devices use android.util.Base64 with
            // NO_WRAP so the output has no line breaks, matching the single-line output of the
            // java encoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return java.util.Base64.getEncoder().encodeToString(
                    cipher.doFinal(
                        strToEncrypt.toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                )
            } else {
                return android.util.Base64.encodeToString(
                    cipher.doFinal(
                        strToEncrypt.toByteArray(
                            StandardCharsets.UTF_8
                        )
                    ),
                    android.util.Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            // Any failure, including an unsupported algorithm on the device, is printed and falls
            // through to the null return.
            println("Error while encrypting: $e");
        }
        return null
    }

    /**
     * Takes a nullable argument so a missing query parameter can be passed straight in. The !! at
     * the log call then throws, and the catch turns that into a null result.
     */
    fun decrypt(strToDecrypt: String?): String? {
        try {
            val ivParameterSpec = IvParameterSpec(IV.toByteArray())
            val factory = SecretKeyFactory.getInstance(ALGO)
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)
            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            Log.e("ZKDEBUG", "ERROR1")
            Log.i("this is strToDecrypt", strToDecrypt!!)
            // Both decoders mirror encrypt: the standard Base64 alphabet with no line wrapping.
            val bytecpherool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(strToDecrypt)
            } else {
                android.util.Base64.decode(strToDecrypt, android.util.Base64.NO_WRAP)
            }
            Log.e("ZKDEBUG", "ERROR2")

            // doFinal throws on a wrong key or bad padding, for example with truncated or altered
            // input, and that also ends in null.
            return String(cipher.doFinal(bytecpherool),StandardCharsets.UTF_8)

        } catch (e: Exception) {
            Log.e("ZKDEBUG3","Error while decrypting: $e");
        }
        return null
    }

}
