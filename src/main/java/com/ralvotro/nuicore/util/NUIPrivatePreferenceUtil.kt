package com.ralvotro.nuicore.util

import android.content.Context
import android.content.SharedPreferences

/** This class is used for saving preference and retrieving and deleting preference
 * in a named preference file */
object NUIPrivatePreferenceUtil {
    /**
     * save default preference into any preference
     *
     * @param folder any folder name of preference
     * @param context caller context
     * @param key any key identifier
     * @param value any preference value to save
     */
    fun savePreference(folder: String, context: Context, key: String, value: Any): Boolean {
        // folder names the preference file, and MODE_PRIVATE keeps it readable only by this app.
        // Unsupported value types return false without writing.
        val preference: SharedPreferences = context.getSharedPreferences(folder, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preference.edit()
        when (value::class) {
            Int::class -> editor.putInt(key, value as Int)
            Float::class -> editor.putFloat(key, value as Float)
            Long::class -> editor.putLong(key, value as Long)
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            String::class -> editor.putString(key, value as String)
            // A Double is stored as Float, and getPreference widens it back, so precision is
            // limited to float.
            Double::class -> editor.putFloat(key, (value as Double).toFloat())
            else -> return false
        }
        // commit blocks until the file is written; its result is not checked.
        editor.commit()
        return true
    }

    /**
     * delete any preference
     * @param folder any folder name of preference
     * @param context caller context
     * @param key any key identifier
     */
    fun deletePreference(folder: String, context: Context, key: String): Boolean {
        val preference: SharedPreferences = context.getSharedPreferences(folder, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preference.edit()
        editor.remove(key)
        editor.commit()
        // Returns true even when the key was absent.
        return true
    }

    /**
     * retrive any preference
     * @param folder any folder name of preference
     * @param context caller context
     * @param key any key identifier
     * @param defaultValue default value of preference
     */
    fun getPreference(folder: String, context: Context, key: String, defaultValue: Any): Any? {
        val preference: SharedPreferences = context.getSharedPreferences(folder, Context.MODE_PRIVATE)
        // The class of the default picks the getter. A stored value of another type throws
        // ClassCastException, and an unsupported default returns null.
        return when (defaultValue::class) {
            Int::class -> preference.getInt(key, defaultValue as Int)
            Float::class -> preference.getFloat(key, defaultValue as Float)
            Long::class -> preference.getLong(key, defaultValue as Long)
            Boolean::class -> preference.getBoolean(key, defaultValue as Boolean)
            String::class -> preference.getString(key, defaultValue as String)
            Double::class -> preference.getFloat(key, (defaultValue as Double).toFloat()).toDouble()
            else -> null
        }
    }
}
