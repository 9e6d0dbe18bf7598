/*
 * Collects the values the user entered into a form by walking its Android view tree depth-first
 * and asking each child that implements IFormValueInterface for its FormValue. The form view is
 * cast to ViewGroup, so it must be one. extractValuesFromForm is the shared entry point: it can
 * validate the whole tree first and returns null if validation fails. The three public converters
 * then shape that list into a JSONObject, a map keyed by itemId, or a map of FormBody widgets.
 * Each converter turns a failed validation into an empty result rather than null.
 */
package com.braratra.istudio.iform.util

import com.braratra.istudio.iform.data.itemId
import android.view.View
import android.view.ViewGroup

import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormContentView
import com.braratra.istudio.iform.view.IFormValueInterface

import org.json.JSONArray
import org.json.JSONObject

object FormMiner {
    fun extractJsonValueFromForm(formView: IFormContentView, formBody: FormBody, validateFirst: Boolean = false, quiet: Boolean = false): JSONObject {
        val formValues = extractValuesFromForm(formView, formBody, validateFirst, quiet)
        val jsonObject = JSONObject()
        // A null list from failed validation leaves the JSONObject empty.
        formValues?.forEach {
            extractValueFromForm(it, jsonObject)
        }
        return jsonObject
    }

    fun extractHashMapValueFromForm(formView: IFormContentView, formBody: FormBody, validateFirst: Boolean = false, quiet: Boolean = false): HashMap<String, FormValue> {
        val formValues = extractValuesFromForm(formView, formBody, validateFirst, quiet)
        val hashMap = hashMapOf<String, FormValue>()
        formValues?.forEach {
            // Values without an itemId are dropped, and for a duplicate itemId the later value in
            // tree order wins.
            it.itemId?.let { itemId ->
                hashMap[itemId] = it
            }
        }
        return hashMap
    }

    fun extractCompleteHashMapValueFromForm(formView: IFormContentView, formBody: FormBody, validateFirst: Boolean = false, quiet: Boolean = false): HashMap<String, FormWidget> {
        val formValues = extractValuesFromForm(formView, formBody, validateFirst, quiet)
        val hashMap = hashMapOf<String, FormWidget>()
        formValues?.forEach {
            it.itemId?.let { itemId ->
                formBody.getComponentById(itemId)?.let { component ->
                    hashMap[itemId] = component
                }
            }
        }
        return hashMap
    }

    private fun extractValueFromForm(v: FormValue, jsonObject: JSONObject) {
        // Returning here also skips this value's nested values.
        if(v.id.isNullOrEmpty()) return
        // With nested values the key maps to an array of their non-empty itemIds, so id "colors"
        // with nested itemIds "r" and "" gives {"colors":["r"]}; otherwise the single value is
        // stored.
        if(v.values.isNotEmpty()) {
            val arrayValue = arrayListOf<String>()
            v.values.forEach {
                if(!it.itemId.isNullOrEmpty()) {
                    arrayValue.add(it.itemId!!)
                }
            }
            jsonObject.putOpt(v.id!!, JSONArray(arrayValue))
        } else {
            jsonObject.put(v.id!!, v.value)
        }
        // Each nested value is then written under its own id as a top-level key, so a nested id
        // equal to an outer id overwrites it.
        if(v.values.isNotEmpty()) {
            v.values.forEach {
                extractValueFromForm(it, jsonObject)
            }
        }
    }

    fun extractValuesFromForm(formView: IFormContentView, formBody: FormBody, validateFirst: Boolean = false, quiet: Boolean = false): List<FormValue>? {
        if(validateFirst) {
            if (!validateFormComponents(formView, quiet)) {
                return null
            }
        }
        return extractFormValueFromViewGroup(formView as ViewGroup)
    }

    fun validateFormComponents(formView: IFormContentView, quiet: Boolean = false): Boolean {
        return validateFormViewGroup(formView as ViewGroup, quiet)
    }

    private fun validateFormViewGroup(viewGroup: ViewGroup, quiet: Boolean = false): Boolean {
        var isValid = true
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is IFormValueInterface) {
                // The child's validation is evaluated before "&& isValid", so every field still
                // runs its validation after an earlier one fails; quiet selects quietValidate
                // instead of validate.
                isValid = if(quiet) childView.quietValidate() && isValid else childView.validate() && isValid
            }
            // A view that is both a value view and a ViewGroup is validated itself and also has
            // its descendants checked.
            if (childView is ViewGroup) {
                isValid = validateFormViewGroup(childView, quiet) && isValid
            }
        }
        return isValid
    }

    private fun extractFormValueFromViewGroup(viewGroup: ViewGroup): MutableList<FormValue> {
        val formValues = mutableListOf<FormValue>()
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            // Unlike validation, the else-if below means the children of a value view are never
            // searched for further values.
            if (childView is IFormValueInterface) {
                val formValue = childView.getFormValue()
                // Views that report no value contribute nothing.
                formValue?.let {
                    formValues.add(formValue)
                }
            } else if (childView is ViewGroup) {
                formValues.addAll(extractFormValueFromViewGroup(childView))
            }
        }
        return formValues
    }
}
