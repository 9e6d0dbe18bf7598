/*
 * Declares a class with no members or behaviour.
 */
package com.ralvivia.HondaTouch.web.response.base

class BaseEmptyResponse
