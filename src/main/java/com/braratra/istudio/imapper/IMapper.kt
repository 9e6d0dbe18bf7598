/*
 * Resolves typed values from a condition matrix: the stored key-value entries are turned into a
 * map and passed, with the mapper itself, to the condition mapping found for a key, and the result
 * is read as the requested type. Values enter through insertValue and insertValues, which wrap
 * Kotlin values, JSON objects, arrays and lists into IConditionValue entries tagged with an
 * IDataType code, with lists nested as LIST entries. The Builder supplies both lists directly or
 * parsed from JSON. Lookups only see values inserted before the call.
 */
package com.braratra.istudio.imapper

import com.braratra.istudio.imapper.condition.IConditionKeyMapList
import com.braratra.istudio.imapper.condition.IConditionValue
import com.braratra.istudio.imapper.data.IDataType
import com.braratra.istudio.imapper.web.IMapValue
import com.braratra.istudio.imapper.web.IValueMapList
import com.ralvotro.nuicore.util.NUIGsonUtil
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * The constructor is private, so instances come only from Builder.
 */
class IMapper private constructor(
    var valueMapList: IValueMapList,
    var conditionKeyMapList: IConditionKeyMapList
) {

    /**
     * Both lists default to empty instances, so build() works even when no setter is called.
     */
    class Builder {
        private var valueMapList: IValueMapList = IValueMapList()
        private var conditionKeyMapList: IConditionKeyMapList = IConditionKeyMapList()

        fun valueMapList(mapList: IValueMapList) = apply { this.valueMapList = mapList }
        /**
         * A null parse result becomes a NullPointerException, so the builder never stores null.
         */
        fun valueMapListFromJson(json: String) = apply { this.valueMapList = NUIGsonUtil.fromJson(json, IValueMapList::class.java) ?: throw NullPointerException() }

        fun conditionKeyMapList(mapList: IConditionKeyMapList) = apply { this.conditionKeyMapList = mapList }
        fun conditionKeyMapListFromJson(json: String) = apply { this.conditionKeyMapList = NUIGsonUtil.fromJson(json, IConditionKeyMapList::class.java) ?: throw NullPointerException() }

        fun build() = IMapper(valueMapList, conditionKeyMapList)

    }

    /**
     * The value map is rebuilt on every call. Kotlin's Double, Int, Long and Boolean class
     * literals are the primitive classes, so callers must pass those. Any other class, or a
     * missing mapping or result, gives null.
     */
    fun <T> getMatrixValue(key: String, classOfT: Class<T>): T? {
        val map = valueMapList.toMap()
        val matrixValue = conditionKeyMapList.getConditionMapping(key)?.getConditionResult(map, this)
        matrixValue?.let {
            if(classOfT == String::class.java) { return it.getString(map, this) as T }
            else if(classOfT == Double::class.java) { return it.getDouble(map, this) as T }
            else if(classOfT == Int::class.java) { return it.getInt(map, this) as T }
            else if(classOfT == Long::class.java) { return it.getLong(map, this) as T }
            else if(classOfT == Boolean::class.java) { return it.getBool(map, this) as T }
            else if(classOfT == Date::class.java) { return it.getDate(map, this) as T }
        }
        return null
    }

    /**
     * Same lookup without conversion; returns null when the key has no mapping or the condition
     * yields nothing.
     */
    fun getMatrixValue(key: String): IConditionValue? {
        val map = valueMapList.toMap()
        val matrixValue = conditionKeyMapList.getConditionMapping(key)?.getConditionResult(map, this)
        matrixValue?.let {
            return it
        }
        return null
    }

    fun insertValue(key: String, value: IConditionValue, id: String? = null) {
        // Entries are appended, so a repeated key adds a second entry rather than replacing one.
        // Nothing is stored if values is null.
        valueMapList.values?.add(IMapValue(key = key, value = value, id = id))
    }

    fun insertValues(jsonObject: JSONObject) {
        // Only top-level keys are read. Values of types that the dispatcher below does not handle,
        // such as nested JSONObjects, are skipped.
        jsonObject.keys().forEach {
            val value = jsonObject[it]
            insertValue(key = it, value = value)
        }
    }

    fun insertValues(obj: Any) {
        // Round-trips the object through JSON, so only its serialized fields are inserted, under
        // their JSON names.
        insertValues(JSONObject(NUIGsonUtil.toJson(obj)))
    }

    /**
     * When conditionValues is given, the wrapped value is appended to that list instead of being
     * stored under key, which is how list elements are gathered. For example, insertValue("k",
     * listOf(1, "a")) stores one LIST entry with INT 1 and STRING "a" as children. Types not
     * matched here, such as Float, are silently ignored.
     */
    fun insertValue(key: String, value: Any, id: String? = null, conditionValues: ArrayList<IConditionValue>? = null) {
        if(value is String) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.STRING.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.STRING.value, value))
            }

        } else if(value is Double) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.DOUBLE.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.DOUBLE.value, value))
            }

        } else if(value is Int) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.INT.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.INT.value, value))
            }

        } else if(value is Long) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.LONG.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.LONG.value, value))
            }

        } else if(value is Boolean) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.BOOL.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.BOOL.value, value))
            }

        } else if(value is Date) {
            if(conditionValues == null) {
                insertValue(key, IConditionValue(IDataType.DATE.value, value), id)
            } else {
                conditionValues.add(IConditionValue(IDataType.DATE.value, value))
            }

        } else {
            when (value) {
                is List<*> -> {
                    // The empty string is only a placeholder, because the elements live in values.
                    val conditionValue = IConditionValue(IDataType.LIST.value, "")
                    val valueList = ArrayList<IConditionValue>()
                    value.forEach {
                        if(it != null) { insertValue(key, it, id, conditionValues = valueList) }
                    }
                    conditionValue.values = valueList
                    // A top-level list is stored under key, while a nested list becomes a child of
                    // its parent list.
                    if(conditionValues == null) { insertValue(key, conditionValue, id) } else { conditionValues.add(conditionValue) }
                }
                is JSONArray -> {
                    val conditionValue = IConditionValue(IDataType.LIST.value, "")
                    val valueList = ArrayList<IConditionValue>()
                    for (i in 0 until value.length()) {
                        val inner = value.get(i)
                        if(inner != null) { insertValue(key, inner, id, conditionValues = valueList) }
                    }
                    conditionValue.values = valueList
                    if(conditionValues == null) { insertValue(key, conditionValue, id) } else { conditionValues.add(conditionValue) }
                }
            }
        }
    }

    fun insertValues(key: String, vararg values: IConditionValue) {
        // All given values become the children of one LIST entry, stored with no id. Passing no
        // values stores an empty list.
        val conditionValue = IConditionValue(IDataType.LIST.value, "")
        val valueList = ArrayList<IConditionValue>()
        values.forEach {
            valueList.add(it)
        }
        conditionValue.values = valueList
        insertValue(key, conditionValue)
    }

}
