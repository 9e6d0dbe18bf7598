/*
 * Defines compile-time string constants, most named as stored preference keys, grouped into
 * session and version flags, tokens, saved credentials, first-login and biometrics state,
 * remember-me values, login details, device registration and sync markers; one folder name leads
 * the group.
 */
package com.ralvivia.HondaTouch.data.preference

object Preferences {
    const val FOLDER = "myHonda"

    const val PREF_SESSION_EXPIRED ="pref_session_expired"

    const val PREF_OUTDATED_APP_VERSION = "pref_outdated_app_version"
    const val PREF_OUTDATED_API_VERSION = "pref_outdated_api_version"

    const val PREF_TOKEN = "pref_token"
    const val REFRESH_TOKEN = "refresh_token"

    const val PREF_SAVED_PASSWORD = "pref_saved_password"
    const val PREF_PASSWORD_INITIAL_VECTOR = "pref_password_initial_vector"

    const val PREF_FIRST_LOGIN_ON_DEVICE = "pref_first_login_on_device"
    const val PREF_BIOMETRICS_STATUS = "pref_biometrics_status"
    const val PREF_BIOMETRICS_TNC_AGREED = "pref_biometrics_tnc_agreed"

    const val PREF_REMEMBERED_EMAIL = "remembered_email"
    const val PREF_REMEMBERED_PASSWORD = "remembered_password"
    /**
     * The key strings mix naming styles, some with a pref_ prefix and some in camelCase; each
     * value is matched literally, so changing a string points the constant at a different entry.
     */
    const val PREF_REMEMBER_ME = "rememberMe"

    const val PREF_LOGGED_IN = "logged_in"
    const val PREF_LOGGED_IN_EMAIL = "logged_in_email"
    const val PREF_LOGIN_GRANTTYPE = "login_granttype"
    const val PREF_LOGIN_CLIENT_ID = "login_client_id"
    const val PREF_LOGIN_CLIENT_SECRET = "login_client_secret"
    const val PREF_LOGIN_USERID = "login_username"
    const val PREF_LOGIN_PASSWORD = "login_password"

    const val PREF_DEVICE_ID = "device_id"
    const val PREF_DEVICE_REGISTERED = "device_registered"
    const val PREF_REGISTRATION_STATUS = "pref_registration_status"

    const val PREF_HAS_ACTIVE_APPOINTMENT = "pref_has_active_appointment"
    const val PREF_MASTER_LAST_SYNC_DATE = "masterLastSyncDate"
}
