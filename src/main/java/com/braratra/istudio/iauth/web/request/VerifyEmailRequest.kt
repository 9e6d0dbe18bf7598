package com.braratra.istudio.iauth.web.request

/**
 * A resend sends only the sign-up token, with an empty code.
 */
class VerifyEmailRequest(var code: String = "", var signupToken: String)
