package com.ralvotro.nuicore.interf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Date

/**
 * # NUICarrierInterface - Bundle/Intent/Fragment 数据传递接口
 */
interface NUICarrierInterface {
    var carrier: Bundle

    /** 使用 fromBundle / fromIntent 创建实例 */
    companion object {
        /**
         * The whole carrier Bundle is nested under this single key in an Intent's extras.
         */
        const val CARRIER_EXTRA = "nui_carrier_extra"

        /** 通过 Bundle 创建实例 */
        fun fromBundle(bundle: Bundle): NUICarrierInterface {
            return object : NUICarrierInterface {
                override var carrier: Bundle = bundle
            }
        }

        /** 通过 Intent 中获取 Carrier 创建实例 */
        fun fromIntent(intent: Intent): NUICarrierInterface {
            // The empty Bundle is replaced by the Intent's extra when it is present.
            return object : NUICarrierInterface {
                override var carrier: Bundle = Bundle()
            }.apply { getCarrier(intent) }
        }
    }

    /** 获取 Gson 实例 */
    fun getGson(): Gson = GsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .registerTypeAdapter(Date::class.java, object : JsonSerializer<Date> {
            // Gson writes null Dates itself without calling this adapter, so src is non-null here.
            // This adapter also takes precedence over setDateFormat for Date.
            override fun serialize(
                src: Date?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement {
                return JsonPrimitive(
                    NUIDateTimeUtil.dateToString(
                        src!!,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            }
        })
        .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): Date? {
                return if (json != null) {
                    NUIDateTimeUtil.stringToDate(
                        json.asString,
                        NUIDateTimeUtil.detectStringFormat(json.asString)
                    )
                } else {
                    null
                }
            }
        })
        .create()

    /** 将 Activity 中 Intent 获取 Carrier 保存 Carrier 至当前 */
    fun getCarrier(activity: Activity) {
        // A missing intent or extra gives an empty Bundle, so carrier is never null after this
        // call.
        carrier = activity.intent?.getBundleExtra(CARRIER_EXTRA) ?: Bundle()
    }

    /** 从 Intent 中获取Carrier 保存 Carrier 至当前 */
    fun getCarrier(intent: Intent) {
        carrier = intent.getBundleExtra(CARRIER_EXTRA) ?: Bundle()
    }

    /** 从 Bundle 中获取 Carrier */
    fun getCarrier(bundle: Bundle) {
        // The same Bundle object is assigned, so later writes through this carrier change the
        // caller's bundle.
        carrier = bundle
    }

    /** 从 Fragment 的 arguments 中获取 Carrier */
    fun getCarrier(fragment: Fragment) {
        carrier = fragment.arguments ?: Bundle()
    }

    /** 保存至 Intent 的 Carrier 中 */
    fun setCarrier(intent: Intent) {
        intent.putExtra(CARRIER_EXTRA, carrier)
    }

    /** 保存至 Fragment 的 Carrier 中 */
    fun setCarrier(fragment: Fragment) {
        fragment.arguments = carrier
    }

    /** 将数据传递至 Carrier */
    fun saveToCarrier(cData: NUICarrierData) {
        val key = cData.key
        // A null value is skipped, so any earlier value under the same key stays in the carrier.
        val data = cData.data ?: return
        // Order matters: Date, arrays and lists are also Serializable, so they must match before
        // the Serializable branch. Otherwise they would be stored as Serializable instead of as
        // formatted or JSON strings.
        when (data) {
            is String -> carrier.putString(key, data)
            is Int -> carrier.putInt(key, data)
            is Long -> carrier.putLong(key, data)
            is Double -> carrier.putDouble(key, data)
            is Float -> carrier.putFloat(key, data)
            is Boolean -> carrier.putBoolean(key, data)
            is Date -> carrier.putString(
                key,
                NUIDateTimeUtil.dateToString(
                    data,
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
            is Array<*> -> carrier.putString(
                key, getGson().toJson(data)
            )
            is List<*> -> carrier.putString(
                key, getGson().toJson(data)
            )
            is Serializable -> carrier.putSerializable(key, data)
            else -> carrier.putString(key, getGson().toJson(data))
        }
    }

    /** 批量将数据传递至 Carrier */
    fun carry(vararg cData: NUICarrierData) {
        // Entries are applied in order, so a later entry with the same key overwrites an earlier
        // one.
        cData.forEach { data ->
            saveToCarrier(data)
        }
    }

    /** 从结果 Intent 中读取 Carrier 并创建新的实例 */
    fun getResult(intent: Intent?): NUICarrierInterface {
        // Returns a separate instance and leaves this carrier untouched. A null intent or a
        // missing extra yields an empty carrier.
        return object : NUICarrierInterface {
            override var carrier: Bundle = Bundle()
        }.apply { intent?.let { getCarrier(it) } }
    }

    /**
     * 从 Carrier 中获取以 JSON 保存的对象
     * @param key 键值
     * @param classOfT 数据类型
     */
    fun <T : Any> getObjectFromCarrier(key: String, classOfT: Class<T>): T? {
        // Only keys written as JSON strings can be read here. A value stored with putSerializable
        // or a typed put makes the String cast throw ClassCastException.
        return when (val result = carrier.get(key)) {
            null -> null
            else -> getGson().fromJson(result as String, classOfT)
        }
    }

    /**
     * 从 Carrier 中获取 Serializable 数据
     * 【注】 从 Bundle 中获取 Serializable 数据时，需要将 classOfT 指定为 Serializable 的实现类
     * @param key 键值
     * @param classOfT 数据类型
     * @return 如果有值，则直接返回;否则返回 null
     */
    fun <T> getSerializableFromCarrier(
        key: String, classOfT: Class<T>
    ): T? where T : Serializable {
        return carrier.getSerializable(key) as T?
    }

    /**
     * 从 Carrier 中获取 Date 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getDateFromCarrier(key: String, defaultValue: Date? = null): Date? {
        // Dates are stored as "yyyy-MM-dd HH:mm:ss" strings by saveToCarrier, so they are parsed
        // back with the same pattern.
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> NUIDateTimeUtil.stringToDate(result as String, "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * 从 Carrier 中获取 String 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getStringFromCarrier(key: String, defaultValue: String? = null): String? {
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as String
        }
    }

    /**
     * 从 Carrier 中获取 Int 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getIntegerFromCarrier(key: String, defaultValue: Int? = null): Int? {
        // The cast does not widen types. A value stored as Long, or as a String, throws
        // ClassCastException here instead of falling back to defaultValue.
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as Int
        }
    }

    /**
     * 从 Carrier 中获取 Long 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getLongFromCarrier(key: String, defaultValue: Long? = null): Long? {
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as Long
        }
    }

    /**
     * 从 Carrier 中获取 Double 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getDoubleFromCarrier(key: String, defaultValue: Double? = null): Double? {
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as Double
        }
    }

    /**
     * 从 Carrier 中获取 Boolean 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getBooleanFromCarrier(key: String, defaultValue: Boolean? = null): Boolean? {
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as Boolean
        }
    }

    /**
     * 从 Carrier 中获取 Float 数据
     * @param key 键值
     * @param defaultValue 默认值: 典型的 Java 类型 即 没有数据则返回默认值
     * @return 如果有值，则直接返回;否则返回defaultValue/null
     */
    fun getFloatFromCarrier(key: String, defaultValue: Float? = null): Float? {
        // A value saved from a Double stays a Double, so reading it here throws. Only values put
        // with putFloat can be read.
        return when (val result: Any? = carrier.get(key)) {
            null -> defaultValue
            else -> result as Float
        }
    }
}
