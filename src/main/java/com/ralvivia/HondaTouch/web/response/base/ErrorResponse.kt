/*
 * Subclass of CommonResponse that adds nothing and keeps its success logic.
 */
package com.ralvivia.HondaTouch.web.response.base

class ErrorResponse : CommonResponse()
