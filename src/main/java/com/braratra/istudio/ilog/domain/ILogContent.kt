/*
 * Defines one log entry that Gson can write as JSON, each field carrying @Expose and a fixed
 * @SerializedName key, and the key sometimes differs from the property name, as with "submodule"
 * and "loglevel". The constructor is private, so code outside this class makes entries through
 * Builder: callers chain its setters, each of which stores a value and returns the same Builder,
 * then call build(), which copies every stored value into a fresh ILogContent. Any field never set
 * stays null in the result, except platform, which starts as "Android" in both the entry and the
 * builder.
 */
package com.braratra.istudio.ilog.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class ILogContent private constructor() {

    /**
     * Every property is a public var, so an entry returned by build() can still be changed field
     * by field before it is serialized.
     */
    @Expose @SerializedName("id") var id : String? = null
    //モジュール
    @Expose @SerializedName("module") var module : String? = null
    //サブモジュール
    @Expose @SerializedName("submodule") var subModule : String? = null
    //オペレーションタイプ
    @Expose @SerializedName("action") var action : Int? = null
    //エラータイプ
    @Expose @SerializedName("error") var error : Int? = null
    //ログレベル
    @Expose @SerializedName("loglevel") var logLevel : Int? = null

    //プラットフォーム
    @Expose @SerializedName("platform") var platform : String = "Android"
    //詳細
    @Expose @SerializedName("description") var description : String? = null
    //行番号
    @Expose @SerializedName("lineNumber") var lineNumber : Int? = null
    //影響ファイル
    @Expose @SerializedName("affectFile") var affectFile : String? = null
    //機器型番
    @Expose @SerializedName("hardwareModel") var hardwareModel : String? = null
    //OSバージョン
    @Expose @SerializedName("osVersion") var osVersion : String? = null
    //ユーザコード
    @Expose @SerializedName("userId") var userId : String? = null
    //発生時刻
    @Expose @SerializedName("happen") var happen : Date? = null

    @Expose @SerializedName("appVersion") var appVersion : String? = null
    @Expose @SerializedName("bundleId") var bundleId : String? = null
    @Expose @SerializedName("sessionId") var sessionId : String? = null

    /**
     * Holds its own copy of each ILogContent field, and build() can be called more than once: each
     * call returns a new entry with the values set so far, so one Builder can produce several
     * entries that differ only in what is set between calls.
     */
    class Builder {

        private var id : String? = null
        private var action : Int? = null
        private var error : Int? = null
        private var logLevel : Int? = null
        /**
         * Same default as ILogContent.platform, so an entry built without calling platform() still
         * reports "Android".
         */
        private var platform : String = "Android"
        private var module : String? = null
        private var subModule : String? = null

        private var description : String? = null
        private var lineNumber : Int? = null
        private var affectFile : String? = null
        private var hardwareModel : String? = null
        private var osVersion : String? = null
        private var userId : String? = null
        private var happen : Date? = null
        private var appVersion : String? = null
        private var bundleId : String? = null
        private var sessionId : String? = null

        /**
         * Setters that take a non-null parameter can't put a field back to null once it is set;
         * only description, userId and sessionId accept null.
         */
        fun id(id: String): Builder {
            this.id = id
            return this
        }

        fun action(action: Int): Builder {
            this.action = action
            return this
        }

        fun error(error: Int): Builder {
            this.error = error
            return this
        }

        fun logLevel(logLevel: Int): Builder {
            this.logLevel = logLevel
            return this
        }

        fun platform(platform: String): Builder {
            this.platform = platform
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun lineNumber(lineNumber: Int): Builder {
            this.lineNumber = lineNumber
            return this
        }

        fun affectFile(affectFile: String): Builder {
            this.affectFile = affectFile
            return this
        }

        fun hardwareModel(hardwareModel: String): Builder {
            this.hardwareModel = hardwareModel
            return this
        }

        fun osVersion(osVersion: String): Builder {
            this.osVersion = osVersion
            return this
        }

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        /**
         * build() assigns this same Date object, not a copy, so changing the Date after build()
         * also changes the built entry's happen.
         */
        fun happen(happen: Date): Builder {
            this.happen = happen
            return this
        }

        fun appVersion(appVersion: String): Builder {
            this.appVersion = appVersion
            return this
        }

        fun module(module: String): Builder {
            this.module = module
            return this
        }

        fun subModule(subModule: String): Builder {
            this.subModule = subModule
            return this
        }

        fun bundleId(bundleId: String): Builder {
            this.bundleId = bundleId
            return this
        }

        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        /**
         * Assigns every Builder field onto a new instance, unset ones as null; the private
         * constructor can be reached here because Builder is nested inside ILogContent.
         */
        fun build() : ILogContent {
            val iLogContent = ILogContent()
            iLogContent.id = id
            iLogContent.action = action
            iLogContent.error = error
            iLogContent.logLevel = logLevel
            iLogContent.platform = platform
            iLogContent.description = description
            iLogContent.lineNumber = lineNumber
            iLogContent.affectFile = affectFile
            iLogContent.hardwareModel = hardwareModel
            iLogContent.osVersion = osVersion
            iLogContent.userId = userId
            iLogContent.happen = happen
            iLogContent.appVersion = appVersion
            iLogContent.module = module
            iLogContent.subModule = subModule
            iLogContent.bundleId = bundleId
            iLogContent.sessionId = sessionId

            return iLogContent
        }

    }

}
