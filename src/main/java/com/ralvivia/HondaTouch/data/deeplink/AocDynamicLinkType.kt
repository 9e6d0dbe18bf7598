/*
 * Link targets whose toString gives lower-camel text ("carStatus", "dashboard") rather than the
 * constant name, which name() still returns unchanged.
 */
package com.ralvivia.HondaTouch.data.deeplink

/**
 * The telematics app's screen a 20M link opens.
 */
enum class AocDynamicLinkType {
    CarStatus {
        override fun toString(): String {
            return "carStatus"
        }
    },
    Dashboard {
        override fun toString(): String {
            return "dashboard"
        }
    },
}
