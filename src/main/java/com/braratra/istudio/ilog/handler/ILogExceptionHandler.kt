/*
 * Handles uncaught exceptions for the NUIExceptionHandler base class, giving a fixed preview text
 * and the work done before exit. doBeforeExit first saves one log entry built from the throwable
 * through ilog. Then, only when a throwable is present, it sends an App Center Analytics event
 * with the exception message, the leading stack trace lines, and the device, OS and app versions.
 */
package com.braratra.istudio.ilog.handler

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.braratra.istudio.ilog.domain.ILogContent
import com.braratra.istudio.ilog.util.ILogUtil
import com.braratra.istudio.ilog.web.ILog
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.analytics.EventProperties
import com.ralvotro.nuicore.exception.NUIExceptionHandler
import com.ralvotro.nuicore.util.NUIContextUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.NUIPhoneUtil

import java.lang.ref.WeakReference
import java.util.Date

class ILogExceptionHandler(val ilog : ILog, context: Context, showErrorPopUp: Boolean, val crashLabel : String) : NUIExceptionHandler(context, showErrorPopUp)  {

    /**
     * Held weakly, so this handler does not keep the Context alive; init fills it from the
     * constructor argument.
     */
    private var context : WeakReference<Context>

    override fun getPreviewText(e: Throwable?): String = crashLabel

    override fun onExceptionCaught(t: Thread?, e: Throwable?) {

    }

    override fun doBeforeExit(context: Context, t: Thread?, e: Throwable?){
        val iLogContentList : ArrayList<ILogContent> = arrayListOf<ILogContent>()
        // The save runs even when e is null, and it runs before any Analytics work.
        iLogContentList.add( ILogUtil.getILogContentFromErrorReport(ilog , e, context) )
        ilog.saveLog(iLogContentList)

        e?.let {

            val stackTraceString = Log.getStackTraceString(it)
            // Removing every space turns a line such as "at a.B.c(B.kt:5)" into "ata.B.c(B.kt:5)";
            // the first line is the exception's own toString.
            val stackTrace = stackTraceString.replace(" ", "")
            val stackTraceList = stackTrace.split("\n")

            val deviceName = NUIPhoneUtil.getDeviceName()
            val osVersion = NUIPhoneUtil.getOSVersion()
            val appVersion = ilog.appVersion
            // Minute precision means two crashes in the same minute, on the same device and
            // versions, produce the same event name.
            val time = dateToString(Date(), "dd MMM yyyy, HH:mm")

            val eventProperties = EventProperties()
            eventProperties.set("Exception", it.message)

            // Only the first 15 stack trace lines are sent
            var n = 1
            for (trace in stackTraceList) {
                eventProperties.set("$n - Stack Trace", trace)
                n++
                if (n > 15){
                    break
                }
            }
            eventProperties.set("Device", deviceName)
            eventProperties.set("OS Version", osVersion.toString())
            eventProperties.set("App Version", appVersion)
            Analytics.trackEvent("ILog $time - $deviceName($osVersion), app version $appVersion", eventProperties)
            Log.d("ILog" , "Sent crash log to AppCenter with name : ILog $time - $deviceName($osVersion), app version $appVersion")

        }

    }

    override val toolsFragmentManager: FragmentManager
            get() = NUIContextUtil.getFragmentActivityFromContext(context.get()!!).supportFragmentManager

    init {

        this.context = WeakReference<Context>(context)

    }

}
