/*
 * Provides the same Base64 AES-CBC string round trip as AESUtil, with a key from 5000 PBKDF2
 * rounds and an IV taken from a constant string. encrypt23M and decrypt23M must keep identical
 * constants to read each other's output. Each call rebuilds its key and Cipher, and any failure is
 * reported and turned into null.
 */
package com.ralvivia.HondaTouch.utils

import android.os.Build
import android.util.Log
import java.nio.charset.StandardCharsets
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESUtil23M {
    private const val SECRET_KEY = "YOUR_SECRET_KEY_PLACEHOLDER"
    private const val SALT = "YOUR_SALT_PLACEHOLDER"
    private const val ALGO = "PBKDF2WithHmacSHA256"
    private const val CIPHER = "AES/CBC/PKCS5PADDING"
    private const val SKS = "AES"
    /**
     * These 16 ASCII characters become exactly the 16 bytes an AES-CBC IV needs. Any other byte
     * length would make cipher.init throw, so every call would return null.
     */
    private const val IV = "MYHONDA2023@HMSB"
    /**
     * This is fewer rounds than AESUtil, so the derived key differs from AESUtil's even with equal
     * secret and salt. Neither object can decrypt the other's output.
     */
    private const val ITERATION = 5000



    fun encrypt23M(strToEncrypt: String): String? {
        try {
            val iv = IV.toByteArray()
            val ivspec = IvParameterSpec(iv)

            val factory = SecretKeyFactory.getInstance(ALGO)
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)
            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec)
            val base64 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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

    fun decrypt23M(strToDecrypt:String?): String? {
        try {
            val iv = IV.toByteArray()
            val ivspec = IvParameterSpec(iv)

            val factory = SecretKeyFactory.getInstance(ALGO)
            val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, SKS)

            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec)

            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cipher.doFinal(Base64.getDecoder().decode(strToDecrypt))
            } else {
                cipher.doFinal(android.util.Base64.decode(strToDecrypt, android.util.Base64.NO_WRAP))
            }

            // The bytes are decoded explicitly as UTF-8, the same encoding encrypt23M applies to
            // its input.
            return String(result,StandardCharsets.UTF_8)

        } catch (e: Exception) {

            // Decryption failures go to Logcat under this tag, while encryption failures go to
            // standard output. A null, malformed or wrongly keyed input all end up here and yield
            // null.
            Log.e("ZKDEBUG" ,"Error while decrypting: $e")
        }
        return null
    }



}
