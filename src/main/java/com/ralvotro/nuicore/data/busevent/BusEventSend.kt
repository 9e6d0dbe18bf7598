/*
 * Bus event that carries only a type string and the sending class.
 */
package com.ralvotro.nuicore.data.busevent

class BusEventSend(val type: String, val fromClass: Class<*>)
