/*
 * Request body of Apis.forgotPassword, holding only the account's email.
 */
package com.braratra.istudio.iauth.web.request

class ForgotPasswordRequest(var email: String)
