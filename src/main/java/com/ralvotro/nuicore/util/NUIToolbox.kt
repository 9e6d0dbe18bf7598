/*
 * Gives an Android screen a set of helper methods for logging, toasts, starting activities, local
 * broadcasts and preferences, all built on the implementer's toolsContext and toolsActivity. The
 * data-carrying starts create a fresh carrier for each call. They call saveToCarrier once per
 * NUICarrierData in argument order and then setCarrier on the intent. Receivers registered with
 * listenToBroadcast should later be passed to undoListenToBroadcast. The top-level functions give
 * logging and activity starts to code that does not implement the interface.
 */
package com.ralvotro.nuicore.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.model.NUICarrierData

interface NUIToolbox {
    val toolsContext: Context
    val toolsActivity: Activity
    val toolsFragmentManager: FragmentManager

    fun log(c: Any, message: String) {
        // Logs at error level, with the caller's fully qualified class name as the tag.
        Log.e(c.javaClass.name, message)
    }

    fun toast(message: String) {
        Toast.makeText(toolsContext, message, Toast.LENGTH_SHORT).show()
    }

    fun startActivity(intentClass: Class<*>) {
        val intent = Intent(toolsContext, intentClass)
        toolsContext.startActivity(intent)
    }

    fun start(intentClass: Class<*>, vararg datas: NUICarrierData) {
        val intent = Intent(toolsContext, intentClass)
        // A new anonymous carrier with an empty Bundle on each call, so data from one start is
        // never carried into another.
        val o = object : NUICarrierInterface {
            override var carrier: Bundle = Bundle()

        }

        datas.forEach {
            o.saveToCarrier(it)
        }

        // Runs after every item is saved, so the intent gets all of them; with no datas only the
        // empty carrier is attached.
        o.setCarrier(intent)
        toolsContext.startActivity(intent)
    }

    /**
     * Packs the data the same way as start but returns the intent without launching it, so the
     * caller can change it or launch it itself.
     */
    fun getIntent(intentClass: Class<*>, vararg datas: NUICarrierData): Intent {
        val intent = Intent(toolsContext, intentClass)
        val o = object : NUICarrierInterface {
            override var carrier: Bundle = Bundle()

        }

        datas.forEach {
            o.saveToCarrier(it)
        }

        o.setCarrier(intent)
        return intent
    }

    fun startAndFinish(intentClass: Class<*>) {
        startActivity(intentClass)
        // Finishing after the start removes the current activity while the new one opens.
        toolsActivity.finish()
    }

    fun listenToBroadcast(broadcastReceiver: BroadcastReceiver, channel: String) {
        LocalBroadcastManager.getInstance(toolsContext).registerReceiver(broadcastReceiver, IntentFilter(channel))
    }

    fun sendBroadcastToChannel(channel: String, bundle: Bundle? = null) {
        val intent = Intent(channel)
        // A null bundle is swapped for an empty one, so receivers always find a non-null Bundle
        // under "extra".
        if (bundle != null)
            intent.putExtra("extra", bundle)
        else
            intent.putExtra("extra", Bundle())
        LocalBroadcastManager.getInstance(toolsContext).sendBroadcast(intent)
    }

    fun undoListenToBroadcast(broadcastReceiver: BroadcastReceiver?) {
        // Accepting null lets callers pass a receiver field that may never have been assigned.
        if(broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(toolsContext).unregisterReceiver(broadcastReceiver)
        }
    }

    fun savePreference(key: String, value: Any, folder: String? = null) : Boolean {
        // A null or empty folder uses NUIPreferenceUtil; any other folder name is passed to
        // NUIPrivatePreferenceUtil.
        return if(folder.isNullOrEmpty()) {
            NUIPreferenceUtil.savePreference(toolsContext, key, value)
        } else {
            NUIPrivatePreferenceUtil.savePreference(folder, toolsContext, key, value)
        }
    }

    fun deletePreference(key: String, folder: String? = null) : Boolean {
        return if(folder.isNullOrEmpty()) {
            NUIPreferenceUtil.deletePreference(toolsContext, key)
        } else {
            NUIPrivatePreferenceUtil.deletePreference(folder, toolsContext, key)
        }
    }

    fun getPreference(key: String, defaultValue: Any?, folder: String? = null) : Any? {
        return if(folder.isNullOrEmpty()) {
            // The utilities never receive a null default, because null is replaced by "".
            NUIPreferenceUtil.getPreference(toolsContext, key, defaultValue ?: "")
        } else {
            NUIPrivatePreferenceUtil.getPreference(folder, toolsContext, key, defaultValue ?: "")
        }
    }
}

fun log(c: Any, message: String) {
    Log.e(c.javaClass.name, message)
}

fun log(message: String) {
    Log.e("NUILogger", message)
}

/** Logs under the receiver's class name, e.g. "DealerInfo".log("...") or error.log(). */
@JvmName("logFrom")
fun Any.log(message: String = toString()) {
    // Delegates to the top-level log, so the tag is the receiver's class name: "DealerInfo".log()
    // is tagged java.lang.String and logs "DealerInfo".
    log(this, message)
}

fun startActivity(context: Context, intentClass: Class<*>, intentFlag: Int? = null) {
    val intent = Intent(context, intentClass)
    if(intentFlag != null)
        // Assignment replaces any existing flags with intentFlag; null leaves the intent's flags
        // untouched.
        intent.flags = intentFlag
    context.startActivity(intent)
}
