/*
 * Encrypts a string with an AES key held in the Android keystore and stores the ciphertext and IV
 * as text preferences. Encryption and decryption share one key alias, which getOrGenerateSecretKey
 * creates on first use. Encrypting goes through getInitializedCipherForEncryption, then
 * encryptAndSave. Decrypting needs the IV that encryptAndSave wrote, so that call must come first.
 */
package service

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.ralvivia.HondaTouch.data.EncryptedMessage
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil

import java.nio.charset.Charset
import java.security.KeyStore
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object EncryptionService {

  fun getCipher(): Cipher {
    // AES in CBC mode with PKCS7 padding, matching the block mode and padding the key is generated
    // for.
    val transformation = "AES/CBC/PKCS7Padding"
    return Cipher.getInstance(transformation)
  }

  fun getInitializedCipherForEncryption(): Cipher {
    val cipher = getCipher()
    val secretKey = getOrGenerateSecretKey("BiometricsKey")
    // No IV is passed, so the provider picks a new IV. encryptData reads it back afterward.
    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
    return cipher
  }

  fun getInitializedCipherForDecryption(context: Context): Cipher {
    // The IV is stored in the Arrays.toString format, e.g. "[1, 2, 3]"
    val test = NUIPrivatePreferenceUtil.getPreference("myHonda", context, "pref_password_initial_vector", "") as String
    // The first and last characters are brackets. Each element parses back with toByte because
    // Arrays.toString prints signed bytes in the range -128 to 127, e.g. "[-5, 17]" gives -5 and
    // 17. With nothing stored, the default empty string makes substring(1, -1) throw.
    val splitIv = test.substring(1, test.length-1).split(", ")
    val iv = ByteArray(splitIv.size)
    for ((index, value) in splitIv.withIndex()) {
      iv[index] = value.toByte()
    }
    val cipher = getCipher()
    val secretKey = getOrGenerateSecretKey("BiometricsKey")
    val ivParamSpec = IvParameterSpec(iv)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParamSpec)
    return cipher
  }

  fun getOrGenerateSecretKey(keyName: String): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // A keystore must be loaded before any lookup. This one needs no input stream.
    keyStore.load(null)

    // If Secretkey was previously created for that keyName, then grab and return it.
    val key = keyStore.getKey(keyName, null)
    // Reusing the existing key is what lets decryption work with a key made by an earlier
    // encryption.
    if (key != null) return key as SecretKey

    // The key is 128-bit, limited to CBC with PKCS7, and usable without user authentication.
    val builder = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        .setUserAuthenticationRequired(false)
        .setKeySize(128)

    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

    keyGenerator.init(builder.build())
    return keyGenerator.generateKey()
  }

  fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
    val plaintext = cipher.doFinal(ciphertext)
    val charset = Charset.forName("UTF-8")
    return String(plaintext, charset)
  }

  fun encryptData(plaintext: String, cipher: Cipher): EncryptedMessage {
    val charset = Charset.forName("UTF-8")
    // doFinal completes the encryption in one call, so each call needs a freshly initialized
    // cipher.
    val bytes = cipher.doFinal(plaintext.toByteArray(charset))

    // IV will be different everytime Encryption is used
    val cipherIV = cipher.iv

    val encryptedMessage = EncryptedMessage( encryptedText = bytes, cipherIV = cipherIV)

    return encryptedMessage
  }

  fun encryptAndSave(
      context: Context,
      plainTextMessage: String,
      cipher: Cipher) {
    val encryptedMessage = encryptData(plainTextMessage, cipher)

    // Both arrays are saved as bracketed, comma-separated text. That is the format
    // getInitializedCipherForDecryption parses back.
    val savedPassword = Arrays.toString(encryptedMessage.encryptedText)

    val savedInitialVector = Arrays.toString(encryptedMessage.cipherIV)

    NUIPrivatePreferenceUtil.savePreference("myHonda", context, "pref_saved_password", savedPassword)
    NUIPrivatePreferenceUtil.savePreference("myHonda", context, "pref_password_initial_vector", savedInitialVector)
  }

}
