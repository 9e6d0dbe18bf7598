/*
 * Groups fixed user-facing messages for the authentication flows as compile-time constants on the
 * companion object, so callers read them as Errors.NAME without creating an instance. Some are
 * generic retry prompts for password, login, logout and signup failures, and others name specific
 * Facebook, Google, signup-token, resend-code and email-verification failures.
 */
package com.braratra.istudio.iauth

class Errors {
    companion object {
        const val CHANGE_PASSWORD_ERROR =
            "There seems to be an issue changing the password. Please try again"
        /**
         * Being const val, each value is inlined where it is used, so code compiled against an
         * older value keeps that text until it is rebuilt.
         */
        const val FB_LOGIN_USER_CANCELLED = "Facebook Login cancelled by user."
        const val FB_LOGIN_EMPTY_RESULT = "Facebook Login result is empty."
        const val FORGOT_PASSWORD_ERROR =
            "There seems to be an issue resetting the password. Please try again"
        const val GENERAL_LOGIN_ERROR =
            "There seems to be an issue logging in. Please try again"
        const val GENERAL_LOGOUT_ERROR =
            "There seems to be an issue logging out. Please try again"
        const val GENERAL_SIGNUP_ERROR =
            "There seems to be an issue signing you up. Please try again"
        const val GOOGLE_EMPTY_TOKEN_EMAIL = "Unable to obtain Google sign-in token or email."
        const val RESEND_SIGNUP_CODE_ERROR = "Failed to resend verification code, please try again."
        const val INVALID_SIGNUP_TOKEN = "Invalid Sign-up token"
        const val VERIFY_EMAIL_ERROR = "We're unable to verify your email, please try again."
    }
}
