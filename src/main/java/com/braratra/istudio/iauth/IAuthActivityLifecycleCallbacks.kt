/*
 * Turns activity resume and pause events into user status updates through IAuth.get(). A pause
 * schedules the idle and offline runnables on the main thread. Any resume cancels both and reports
 * online, so moving between screens within the leeway never reports idle.
 */
package com.braratra.istudio.iauth

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * Reports the user's online status: online while a screen is in front, idle IDLE_LEEWAY after
 * the last one left, offline after OFFLINE_LEEWAY.
 */
internal class IAuthActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Main looper, so the status runnables always run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val idle = Runnable { IAuth.get().updateUserStatus("idle") }
    private val offline = Runnable { IAuth.get().updateUserStatus("offline") }

    override fun onActivityResumed(activity: Activity) {
        // Both are removed before reporting online, so only a pause with no resume inside each
        // leeway lets that runnable fire.
        handler.removeCallbacks(idle)
        handler.removeCallbacks(offline)
        IAuth.get().updateUserStatus("online")
    }

    override fun onActivityPaused(activity: Activity) {
        handler.postDelayed(idle, IAuth.IDLE_LEEWAY)
        handler.postDelayed(offline, IAuth.OFFLINE_LEEWAY)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
