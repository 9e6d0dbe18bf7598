/*
 * Wraps a nullable event list, where null is distinct from an empty list.
 */
package com.ralvivia.HondaTouch.data

class UpcomingEventList() {
    var list: List<UpcomingEvent>? = null
}
