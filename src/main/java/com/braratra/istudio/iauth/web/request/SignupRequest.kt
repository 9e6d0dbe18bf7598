/*
 * Request body of Apis.signup, sent with Gson's default field names.
 */
package com.braratra.istudio.iauth.web.request

class SignupRequest(var username: String, var password: String, var email: String)
