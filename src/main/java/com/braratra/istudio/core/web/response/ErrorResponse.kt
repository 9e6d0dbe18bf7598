/*
 * Holds a nullable error message that defaults to empty.
 */
package com.braratra.istudio.core.web.response

class ErrorResponse(var message: String? = "")
