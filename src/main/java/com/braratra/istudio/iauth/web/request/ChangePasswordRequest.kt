/*
 * Request body of Apis.changePassword, serialised by Gson under these field names.
 */
package com.braratra.istudio.iauth.web.request

class ChangePasswordRequest(var oldPassword: String, var newPassword: String, var confirmPassword: String)
