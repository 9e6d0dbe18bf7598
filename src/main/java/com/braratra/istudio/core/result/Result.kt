/*
 * Carries one mutable message, which is empty unless one is given.
 */
package com.braratra.istudio.core.result

class Result(var message: String = "")
