/*
 * Writes a field by reflection, including private fields, on the class that declares it.
 */
package com.ralvotro.nuicore.util

/**
 * Sets the field [fieldName] that [clazz] declares on [target] to [value].
 */
fun setFieldByClass(clazz: Class<*>, target: Any, fieldName: String, value: Any?) {
    try {
        val field = clazz.getDeclaredField(fieldName)
        field.isAccessible = true
        field.set(target, value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
