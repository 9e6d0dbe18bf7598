/*
 * Sets up the ILog library once. The builder collects the server URL, app version and crash-dialog
 * options, and build creates the single ILog under a class lock and stores it for ILog.get.
 * Creating it initializes the API client and the Realm store, requests the log settings from the
 * server and installs a default uncaught exception handler. saveLog filters entries against the
 * stored per-level settings on a background thread before posting them through the API client, and
 * checkLogSetting saves the server's settings through ILogSettingRealmRepo.
 */
package com.braratra.istudio.ilog.web

import android.app.Application
import android.content.Context
import android.util.Log
import com.braratra.istudio.core.IStudioBuilder
import com.braratra.istudio.ilog.domain.ILogContent
import com.braratra.istudio.ilog.handler.ILogExceptionHandler
import com.braratra.istudio.ilog.realm.ILogRealmManager
import com.braratra.istudio.ilog.realm.repo.ILogSettingRealmRepo
import com.braratra.istudio.ilog.web.response.ILogCheckSettingResponse
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import org.jetbrains.anko.doAsync
import java.lang.ref.WeakReference

class ILog private constructor(
    val baseUrl: String,
    val appCenterSecret: String,
    val appVersion: String,
    showCrashPopUp: Boolean,
    crashText: String,
    context: Context
) : ILogInterface {

    private var apiClient: ILogApiClient = ILogApiClient()
    /**
     * The context is held weakly, so getContext throws a NullPointerException once it has been
     * collected.
     */
    private var weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * Realm is initialized before checkLogSetting, whose callback writes the received settings
     * into Realm.
     */
    init {
        apiClient.init(context, this)
        ILogRealmManager.get().init(context)
        checkLogSetting()
        // This replaces whatever default uncaught exception handler was installed before.
        Thread.setDefaultUncaughtExceptionHandler(
            ILogExceptionHandler(
                this,
                context,
                showCrashPopUp,
                crashText
            )
        )
    }


    override fun getContext(): Context {
        return weakContext.get()!!
    }

    override fun checkLogSetting() {
        apiClient.checkLogSetting(getContext()) { success: Boolean, response: ILogCheckSettingResponse? ->
            if (success && response != null) {
                Log.d("ILog", "CheckLogSetting -> successfully obtained ILog configuration from server ($baseUrl)")
                ILogSettingRealmRepo.get().save(response.data)
            } else {
                Log.d("ILog",
                    "CheckLogSetting -> failed to obtain ILog configuration from server ($baseUrl)")
            }
        }
    }

    override fun saveLog(logs: List<ILogContent>) {
        Log.d("ILog", "Save log")
        // Filtering reads Realm, so it runs inside doAsync off the caller's thread; the list is
        // posted even when every entry was filtered out.
        doAsync {
            // Send logs without a level or with an unknown level, and those whose level is enabled
            var rawLog = ArrayList<ILogContent>()
            // For example, an entry at level 2 is kept when no setting for level 2 is stored or
            // its enable is true, and dropped when enable is false or null.
            for (log in logs) {
                if (log.logLevel == null) {
                    rawLog.add(log)
                    continue
                }
                val logSetting = ILogSettingRealmRepo.get().getLogSettingByLevel(log.logLevel!!)
                if (logSetting == null) {
                    rawLog.add(log)
                    continue
                }
                logSetting.getEnable()?.let {
                    if (it) {
                        rawLog.add(log)
                    }
                }
            }
            apiClient.saveLog(getContext(), rawLog) { success: Boolean ->
                if (success) {
                    Log.d("ILog", "SaveLog -> successfully saved log to server ($baseUrl)")
                } else {
                    Log.d("ILog", "SaveLog -> failed to save log to server ($baseUrl)")
                }
            }
        }
    }

    companion object {

        @Volatile
        private var ilog: ILog? = null

        /**
         * Throws until Builder.build has run; the field is volatile, so a value set on one thread
         * is seen on others.
         */
        fun get(): ILog {
            if (ilog == null) {
                throw IllegalStateException("ILog has not been initialized. Call ILog.Builder.build() to complete initialization.")
            }
            return ilog!!
        }

        internal fun set(iLog: ILog) {
            ILog.ilog = iLog
        }
    }

    class Builder(private val mContext: Context) :
        IStudioBuilder {
        private var baseUrl: String = ""
        private var appCenterSecret: String = ""
        private var appVersion: String = ""
        private var showCrashPopUp: Boolean = false
        private var crashText: String = "Oops, something just went wrong ..."
        override fun setBaseUrl(url: String): Builder {
            // For example, a URL without a trailing slash gets exactly one appended, while one
            // already ending in / is kept unchanged.
            baseUrl = if (url.endsWith("/")) url else "$url/"
            return this
        }

        override fun getBaseUrl(): String {
            return baseUrl
        }

        /**
         * The secret goes only to AppCenter.start; any exception from starting is printed and the
         * builder is still returned.
         */
        fun initAppCenterSDK(
            appCenterSecret: String,
            application: Application
        ): Builder {
            try {
                AppCenter.start(
                    application, appCenterSecret,
                    Analytics::class.java, Crashes::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return this
        }

        fun appVersion(version: String): Builder {
            appVersion = version
            return this
        }


        fun crashLabel(label: String): Builder {
            crashText = label
            return this
        }

        fun showCrashErrorOnRestart(show: Boolean): Builder {
            showCrashPopUp = show
            return this
        }
        /**
         * Calling build again creates a new ILog, which reruns all initialization and replaces the
         * stored instance.
         */
        override fun build() {
            synchronized(ILog::class.java) {
                val log =
                    ILog(
                        baseUrl,
                        appCenterSecret,
                        appVersion,
                        showCrashPopUp,
                        crashText,
                        mContext
                    )
                ILog.set(log)
            }
        }
    }
}
