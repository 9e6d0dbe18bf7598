/*
 * Holds whether the network is available, as an immutable event value.
 */
package com.braratra.istudio.core.domain

class NetworkStateEvent(val networkAvailable: Boolean)
