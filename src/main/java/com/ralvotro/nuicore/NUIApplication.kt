/*
 * Tracks created activities in a map keyed by class name, holding weak references, so subclasses
 * can check whether an activity of a given class exists and fetch it. onCreate runs the subclass's
 * initialize hook and then registers the application as its own lifecycle callback. Entries are
 * added when an activity is created and removed when it is destroyed. MultiDex is installed in
 * attachBaseContext, which runs before onCreate.
 */
package com.ralvotro.nuicore

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.ralvotro.nuicore.util.log

import java.lang.ref.WeakReference

/**
 * NUIApplication implement Activity observable mechanism to make the activity accessible
 */
abstract class NUIApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by fully qualified class name, so a second instance of the same class overwrites the
     * first entry.
     */
    protected var runningActivityList: HashMap<String, WeakReference<Activity>> = hashMapOf()

    override fun onCreate() {
        super.onCreate()

        // Application Injection
        initialize()

        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let {
            log("Activity created : ${it.javaClass.name}")

            runningActivityList[it.javaClass.name] = WeakReference(it)
        }
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.let {
            log("Activity removed : ${it.javaClass.name}")

            // Removes by class name, so the entry goes even if a later instance of the same class
            // is still alive.
            runningActivityList.remove(it.javaClass.name)
        }
    }

    protected fun <C : Activity> isActivityRunning(classOfC: Class<C>) : Boolean {
        // Checks only that the key is present; the weak reference may already be cleared, so this
        // can be true while getRunningActivity returns null.
        return runningActivityList.containsKey(classOfC.name)
    }

    protected fun <C : Activity> getRunningActivity(classOfC: Class<C>) : Activity? {
        return runningActivityList[classOfC.name]?.get()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    abstract fun initialize()
}
