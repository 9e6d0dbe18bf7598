/*
 * Link destinations whose toString supplies the lower camel-case text written into the loginType
 * query parameter, e.g. Dashboard gives "dashboard".
 */
package com.ralvivia.HondaTouch.data.deeplink23M

enum class AocDeepLink23MType {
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
