/*
 * Stand-in for the device's AndroidKeyStore, which the host lacks. A java.security provider named
 * "AndroidKeyStore" keeps the keys it generates in memory (KeyStore and KeyGenerator services), and
 * serves the "AES/CBC/PKCS7Padding" cipher EncryptionService asks for (for AES's 16-byte blocks
 * PKCS#7 padding is PKCS#5 padding, so the JDK's cipher does the work). Installed by the host's
 * side (tests, start command), never by the app.
 */
package service

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The stored keys live in this object's keys map, which every Store and AesGenerator instance
 * created by the JCA shares. A key generated through KeyGenerator is therefore found later through
 * KeyStore under the same alias. Nothing is written to disk, so keys last only as long as the
 * process.
 */
object AndroidKeyStoreStandIn {
    /**
     * A concurrent map, so engines used from different threads see the same keys. Setting a key
     * under an existing alias replaces the old key.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /**
     * A second call finds the provider by name and adds nothing, so tests and start code can each
     * call it.
     */
    fun install() {
        // addProvider places the provider last, so it is used only when a caller names it or when
        // no earlier provider offers the algorithm, as with PKCS7Padding.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * Engines are registered by class name, and the JCA creates them by reflection with a
     * no-argument constructor, so they receive no state except through the shared map.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store") {
        init {
            // Matches KeyStore.getInstance("AndroidKeyStore").
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            // Only this exact transformation string is served here.
            put("Cipher.AES/CBC/PKCS7Padding", Pkcs7Cipher::class.java.name)
        }
    }

    /**
     * Holds only secret keys. Certificates are never stored, so certificate lookups give null and
     * adding one throws.
     */
    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so an existing entry reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * A snapshot of the aliases, so later changes to the map do not affect the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * load and store do nothing, because entries live only in memory. KeyStore.load must still
         * be called before use, as with any KeyStore.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Generates an AES key and keeps it in the store under the spec's alias. */
    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Null until init is called with a spec; a key generated without one is returned but not
         * stored.
         */
        private var alias: String? = null
        /**
         * Defaults to 128 bits and is replaced by a size passed to init or by a positive size in
         * the spec.
         */
        private var size = 128
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted here; any other spec type throws
            // ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec with no size set reports a non-positive keySize, which leaves the current
            // size in place.
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineGenerateKey(): SecretKey {
            // The key material comes from the JDK's SunJCE generator, so the result is an ordinary
            // AES SecretKey whose bytes can be exported.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            // Stored before it is returned, so a later KeyStore.getKey with the spec's alias finds
            // this same key.
            alias?.let { keys[it] = key }
            return key
        }
    }

    /**
     * Each instance wraps its own JDK cipher, created when the JCA instantiates this engine for a
     * Cipher.getInstance call.
     */
    class Pkcs7Cipher : CipherSpi() {
        private val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE")
        /**
         * Mode and padding are fixed by the wrapped cipher, so requests to change them are
         * ignored.
         */
        override fun engineSetMode(mode: String) {}
        override fun engineSetPadding(padding: String) {}
        override fun engineGetBlockSize() = cipher.blockSize
        override fun engineGetOutputSize(inputLen: Int) = cipher.getOutputSize(inputLen)
        /**
         * When encryption is set up without parameters, the JDK cipher chooses a random IV. getIV
         * exposes it so the caller can keep it for decryption.
         */
        override fun engineGetIV(): ByteArray? = cipher.iv
        override fun engineGetParameters(): AlgorithmParameters? = cipher.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) = cipher.init(opmode, key, random)
        /**
         * Decryption must come through here with the stored IV, because the JDK's CBC cipher
         * refuses to decrypt without one.
         */
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) = cipher.init(opmode, key, params, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) = cipher.init(opmode, key, params, random)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int): ByteArray? = cipher.update(input, offset, len)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int, output: ByteArray, outOffset: Int) = cipher.update(input, offset, len, output, outOffset)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray = cipher.doFinal(input, offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray, outOffset: Int) = cipher.doFinal(input, offset, len, output, outOffset)
    }
}
