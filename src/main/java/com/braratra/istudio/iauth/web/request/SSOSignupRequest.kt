package com.braratra.istudio.iauth.web.request

/**
 * provider is "fb" or "google"; token is the provider's access or ID token.
 */
class SSOSignupRequest(var provider: String, var token: String, var email: String)
