/*
 * Holds a signup token, empty until assigned.
 */
package com.braratra.istudio.iauth.result

class SignupResult(var signupToken: String = "")
