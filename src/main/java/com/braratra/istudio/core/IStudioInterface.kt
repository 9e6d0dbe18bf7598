/*
 * Contract that exposes an app instance ID and logs analytic events, either as objects or as names
 * with parameters.
 */
package com.braratra.istudio.core

import com.braratra.istudio.core.domain.AnalyticEvent

interface IStudioInterface {
    val appInstanceID: String

    fun logAnalyticEvent(event: AnalyticEvent)
    fun logAnalyticEvent(name: String, params: HashMap<String, Any?> = HashMap())
}
