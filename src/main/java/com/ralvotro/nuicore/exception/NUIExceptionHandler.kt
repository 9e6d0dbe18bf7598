/*
 * Keeps a record of an uncaught exception in preferences, can restart the app through an intent,
 * and then ends the process. uncaughtException writes a crash flag, a preview text, the full stack
 * trace, a timestamp and the pop-up choice, all stored under TAG. On a later launch,
 * checkForPreviousCrash reads those same keys and may show them in a dialog. It then clears the
 * flag. Subclasses must implement onExceptionCaught and may override the restart, preview and exit
 * hooks.
 */
package com.ralvotro.nuicore.exception

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.fragment.dialogfragment.NUICrashLogDialogFragment
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIToolbox
import com.ralvotro.nuicore.util.log
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.Date

abstract class NUIExceptionHandler(context: Context, private val showErrorPopUpOnRestart: Boolean = false) : Thread.UncaughtExceptionHandler, NUIToolbox {

    companion object {

        const val TAG = "NUIExceptionHandler"

        /**
         * Builds a throwaway toolbox over the given activity so the static companion can read and
         * write preferences. It shows the dialog only if a crash was recorded and the saved pop-up
         * choice is true. It always clears the flag afterwards, so the log appears at most once
         * per crash.
         */
        fun checkForPreviousCrash(context: FragmentActivity, errorColor: Int) {
            val toolbox = object: NUIToolbox {
                override val toolsFragmentManager: FragmentManager get() {
                    return context.supportFragmentManager
                }

                override val toolsActivity: Activity get() = context

                override val toolsContext: Context get() = context

            }
            val crashedPreviously = toolbox.getPreference("pref_crashed_previously", false, TAG) as Boolean
            if (crashedPreviously) {
                Log.e(TAG, "App crashed on previous open, showing crash log")
                val previewText = toolbox.getPreference("pref_crashed_preview_text", "", TAG)
                val detailText = toolbox.getPreference("pref_crashed_detail_text", "", TAG)
                val dateTimeText = toolbox.getPreference("pref_crashed_datetime_text", "", TAG)
                val showErrorPopUp = toolbox.getPreference("pref_show_error_popup", false, TAG) as Boolean
                if (showErrorPopUp) {
                    NUICrashLogDialogFragment.show(previewText as String, detailText as String, dateTimeText as String, errorColor,  context.supportFragmentManager)
                }
                //Important! Reset preference flag
                toolbox.savePreference("pref_crashed_previously", false, TAG)
            }
        }

    }

    /**
     * Held weakly so the handler does not keep the context alive. If it has been collected,
     * uncaughtException skips saving and restarting and goes straight to exit.
     */
    var weakContext : WeakReference<Context> = WeakReference(context)

    var rootHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override val toolsActivity: Activity get() = weakContext.get() as Activity

    override val toolsContext: Context get() = weakContext.get()!!

    abstract fun onExceptionCaught(t: Thread?, e: Throwable?)

    /**
     * Order of work: the subclass hook, then saving the crash data, then doBeforeExit, then the
     * optional restart, then exit with status 1. With a null throwable, nothing is saved, but the
     * hooks and restart still run.
     */
    override fun uncaughtException(t: Thread?, e: Throwable?) {

        e?.printStackTrace()

        onExceptionCaught(t, e)

        if (weakContext.get() != null) {

            if (e != null) {
                //Log the error
                e.printStackTrace()

                val errors = StringWriter()
                // Turns the full stack trace into a string for the detail preference.
                e.printStackTrace(PrintWriter(errors))

                val crashedText : String = errors.toString()

                savePreference("pref_crashed_previously", true, TAG)
                savePreference("pref_crashed_preview_text", getPreviewText(e), TAG)
                savePreference("pref_crashed_detail_text", crashedText, TAG)
                savePreference("pref_crashed_datetime_text", NUIDateTimeUtil.dateToString(Date(), "hh:mm a, dd MMM yyyy"), TAG)
                // Saves the constructor's choice so the next launch knows whether to show the
                // dialog.
                savePreference("pref_show_error_popup", showErrorPopUpOnRestart, TAG)

                Log.e(TAG, "Caught error, saving error to preference")
            }

            doBeforeExit(weakContext.get()!!, t, e)

            val restartIntent: Intent? = getRestartIntent()
            if (null != restartIntent) {
                log("Found restart intent, starting restart activity")
                // NEW_TASK lets a plain context start an activity. CLEAR_TASK drops the crashed
                // task's back stack, so the restart begins fresh.
                restartIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                weakContext.get()!!.startActivity(restartIntent)
            }

        }

        //TerminateApp
        System.exit(1)

        doAfterExit(weakContext.get()!!, t, e)

    }

    /**
     * The default null means no restart activity is started.
     */
    open fun getRestartIntent() : Intent? = null

    /**
     * The default ignores e and returns a fixed message. Override it to give a preview that
     * depends on the exception.
     */
    open fun getPreviewText(e: Throwable?) : String {
        return "Oops, something just went wrong!"
    }

    open fun doAfterExit(context: Context, t: Thread?, e: Throwable?) {}

    open fun doBeforeExit(context: Context, t: Thread?, e: Throwable?) {}

}
