/*
 * Round-trips a password through EncryptionService with the in-memory AndroidKeyStore installed.
 * It encrypts and saves, reads the saved text back from the private preferences, then decrypts
 * with a cipher set up from the stored IV.
 */
package service

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptionServiceTest {
    /** Biometric login reads back the password that was saved encrypted when biometrics were set up. */
    @Test
    fun savedPasswordDecryptsWithTheStoredIv() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        EncryptionService.encryptAndSave(context, "s3cret-Pass", EncryptionService.getInitializedCipherForEncryption())

        val saved = com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil.getPreference("myHonda", context, "pref_saved_password", "") as String
        // The ciphertext is saved as the text of a byte list, in the form "[b1, b2, …]", so it is
        // split back into signed bytes.
        val bytes = saved.removeSurrounding("[", "]").split(", ").map { it.toByte() }.toByteArray()
        val cipher = EncryptionService.getInitializedCipherForDecryption(context)
        assertEquals("s3cret-Pass", EncryptionService.decryptData(bytes, cipher))
    }
}
