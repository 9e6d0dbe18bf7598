package com.ralvivia.HondaTouch.web.data

/**
 * Values hold HTTP status codes as text, for example "401".
 */
enum class WebCode(val value: String) {
    /**
     * Use this [WebCode] code whenever there is a token timeout/expiry
     */
    SESSION_OUTDATED("401"),

    /**
     * Use this [WebCode] code whenever app version is outdated
     */
    APP_VERSION_OUTDATED("403")
}
