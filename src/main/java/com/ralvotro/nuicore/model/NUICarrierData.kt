/*
 * Pairs a string key with any value, which may be null.
 */
package com.ralvotro.nuicore.model

class NUICarrierData(val key:String, val data: Any?) {
}
