/*
 * Carries an analytic event's name and mutable parameter map, plus a module-internal id.
 */
package com.braratra.istudio.core.domain

class AnalyticEvent(var name: String, var params: HashMap<String, Any?> = HashMap()) {
    internal var id: String? = null
}
