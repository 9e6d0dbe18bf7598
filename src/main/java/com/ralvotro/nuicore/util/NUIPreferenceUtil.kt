package com.ralvotro.nuicore.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** This class is used for saving preference and retrieving and deleting preference */
object NUIPreferenceUtil {

    /**
     * save default preference
     *
     * @param context caller context
     * @param key any key identifier
     * @param value any preference value to save
     */
    fun savePreference(context: Context, key: String, value: Any): Boolean {
        val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = preference.edit()
        // Dispatch is on the runtime class of value, and boxed numbers match their Kotlin class.
        // Any other type, such as a Set, writes nothing and returns false.
        when (value::class) {
            Int::class -> editor.putInt(key, value as Int)
            Float::class -> editor.putFloat(key, value as Float)
            Long::class -> editor.putLong(key, value as Long)
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            String::class -> editor.putString(key, value as String)
            // SharedPreferences has no double type, so a Double is saved as Float and loses
            // precision; for example, 0.1 reads back as 0.10000000149011612.
            Double::class -> editor.putFloat(key, (value as Double).toFloat())
            else -> return false
        }
        // commit writes synchronously and its result is ignored, so true only means the type was
        // supported.
        editor.commit()
        return true
    }

    /**
     * delete any preference
     * @param context caller context
     * @param key any key identifier
     */
    fun deletePreference(context: Context, key: String): Boolean {
        val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = preference.edit()
        editor.remove(key)
        editor.commit()
        return true
    }

    /**
     * retrive default preference
     * @param context caller context
     * @param key any key identifier
     * @param defaultValue default value of preference
     */
    fun getPreference(context: Context, key: String, defaultValue: Any): Any? {
        val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The class of the default picks the getter. A key stored under another type makes
        // SharedPreferences throw ClassCastException.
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
