/*
 * Shared constants for biometric login: the Android Keystore provider name, a key alias, and
 * integer status codes for setup progress, device capability and setup outcome. No two codes share
 * a value, so a single Int can be matched against any of them unambiguously.
 */
package com.ralvivia.HondaTouch.data.constants

object BiometricValues {

    const val BIOMETRIC_KEY_NAME      = "BiometricsKey"
    const val KEYSTORE_NAME           = "AndroidKeyStore"
    const val BIOMETRIC_SETUP_INCOMPLETE = 0
    const val BIOMETRIC_SETUP_COMPLETE   = 1
    const val BIOMETRIC_SETUP_IGNORED    = 2
    const val BIOMETRIC_ACTION_LOGIN     = 6
    const val DEVICE_BIOMETRIC_ENABLED     = 7
    const val DEVICE_BIOMETRIC_NOT_SETUP   = 8
    const val DEVICE_BIOMETRIC_NOT_AVAILABLE     = 9
    const val BIOMETRIC_SETUP_SUCCESSFUL = 10
    const val BIOMETRIC_TNC_NOT_AGREED = 11
    const val BIOMETRIC_PASSWORD_NOT_SAVED = 12
}
