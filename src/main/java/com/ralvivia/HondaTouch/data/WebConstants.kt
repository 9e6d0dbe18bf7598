/*
 * Shared string constants for HTTP header names and values, user-facing messages and a date-time
 * pattern, read directly as WebConstants members.
 */
package com.ralvivia.HondaTouch.data

object WebConstants {
    //Header key
    const val AUTHORIZATION = "Authorization"
    const val API_KEY = "X-Api-Key"
    const val APP_VERSION = "X-App-Version"
    const val SOURCE = "X-SOURCE"
    const val REQUEST_ID = "X-Request-ID"

    //Header Value
    const val SOURCE_ANDROID = "android"

    const val TOKEN = "token"

    /**
     * A second set of header names spelled differently from those above, such as X-AppVersion
     * versus X-App-Version, so the two are not interchangeable.
     */
    const val HEADER_APP_VERSION = "X-AppVersion"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_PHONE_OS = "X-DeviceOs"
    const val HEADER_PHONE_MODEL = "X-DeviceModel"
    val HEADER_SESSION_KEY = "X-SessionKey"

    const val ERROR_MESSAGE = "Something went wrong, please try again!"

    const val DATE_TIME_FORMAT = "yyyy-MM-dd hh:mm:ss"

    const val APP_VERSION_OUTDATED = "App Version Outdated"
    const val SESSION_EXPIRED = "Session Expired"
}
