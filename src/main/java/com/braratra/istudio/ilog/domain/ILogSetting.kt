/*
 * Stores the logging settings, a level and an on/off flag, as a Realm object that Gson can also
 * read and write; both fields start null and are reached only through the explicit getters and
 * setters.
 */
package com.braratra.istudio.ilog.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ILogSetting : RealmObject() {

    /**
     * Used as the Gson keys below, so the JSON names and these constants can't drift apart.
     */
    companion object {
        const val LOG_LEVEL : String = "logLevel"
        const val ENABLE : String = "enable"
    }

    @Expose @SerializedName(LOG_LEVEL) private var logLevel : Int? = null
    @Expose @SerializedName(ENABLE) private var enable : Boolean? = null

    fun getLogLevel(): Int? {
        return logLevel
    }

    fun setLogLevel(logLevel: Int?) {
        this.logLevel = logLevel
    }

    fun getEnable(): Boolean? {
        return enable
    }

    fun setEnable(enable: Boolean?) {
        this.enable = enable
    }

}
