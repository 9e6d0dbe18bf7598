/*
 * Wraps a parsed form model and the view bound to it, and offers lookups, filling, option
 * population, validation, result extraction and a rule engine driven by value changes. Builder
 * takes the model as JSON or as an object, binds the view to it, then creates the IForm, copies
 * the listeners in and calls init, which registers them with the model. Every component edit takes
 * the same path: find the FormWidget by id in formBody, change it, then push it to formView. Each
 * value change first reaches the caller's listener, then re-runs the condition rules for that
 * input, which may rewrite fields and visibility of other widgets.
 */
package com.braratra.istudio.iform

import com.google.gson.Gson
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.data.FormSelection
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.ComponentType
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormBuilder
import com.braratra.istudio.iform.util.FormMiner
import com.braratra.istudio.iform.view.IFormComponent
import com.braratra.istudio.iform.view.IFormContentView
import com.braratra.istudio.imapper.condition.IConditionValue
import com.braratra.istudio.imapper.data.IDataType
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.setFieldByClass
import org.json.JSONException
import org.json.JSONObject

class IForm private constructor(val formBody: FormBody, val formView: IFormContentView) {

    /**
     * Caller's value-change listener, a no-op by default. It is read each time an event fires,
     * through parentValueChangeListener, so it is never handed to formBody directly.
     */
    private var allValueChangeListener: (String?, String?, Any?) -> Unit = { _, _, _ -> }
    /**
     * Unlike the value-change listener, this one is passed to formBody in init, so it must be set
     * before init runs, as Builder.build does.
     */
    private var allOnClickListener: (inpId: String?) -> Unit = { }

    /**
     * Registers the listeners with formBody. Builder calls it once, after both listener fields are
     * set.
     */
    private fun init() {
        formBody.getAllValueChangeListener(parentValueChangeListener)
        formBody.getAllOnClickListener(allOnClickListener)
    }

    fun getComponentById(id: String): FormWidget? {
        return formBody.getComponentById(id)
    }

    fun getComponentViewById(id: String): IFormComponent? {
        return formView.getComponentView(id)
    }

    /**
     * Turns each selection into a child FormWidget and makes the list the new childElements of
     * component id. If no component has that id, nothing changes.
     */
    fun <T : FormSelection> populateSelection(id: String, selections: List<T>) {
        val widgets = arrayListOf<FormWidget>()

        for (element in selections) {
            FormWidget().apply {
                this.inpId = element.id
                this.caption = element.caption
                this.fontSize = element.fontSizeSp
                this.fontHexColor = element.fontHexColor
                this.fontBoldItalic = element.fontStyle?.value
                this.value = element.value
                this.selected = element.selected
                this.otherTxtPlaceHolder = element.hint
                // Each selection supplies the layout used for its extra text input.
                this.intLayout = element.otherInputLayout.value
                // Entries that report themselves as not selectable become read-only children.
                this.readOnly = !element.selectable()
            }.also {
                widgets.add(it)
            }
        }

        // Each child is configured against its parent, then the children replace the old list
        // before the parent is pushed to the view.
        updateComponent(id) {
            for (wd in widgets) {
                FormBuilder.configureGeneralDetail(it, wd)
            }
            it.childElements = widgets
        }
    }

    /**
     * Writes answers into components keyed by id. Ids with no matching component are skipped by
     * updateComponent. With matchByIdOnly, choice components match answers against option ids
     * through selectValueById; otherwise selectValue is used.
     */
    fun fill(values: HashMap<String, Answer>, matchByIdOnly : Boolean = false) {
        for (id in values.keys) {
            // The key comes from this same map and the map holds only non-null Answers, so the !!
            // never fails here.
            val answer = values[id]!!

            updateComponent(id) {
                when (it.type) {

                    // Both text types store only the first answer, in both value and
                    // formValue.value.
                    ComponentType.SinglelineText2.id -> {
                        it.formValue.value = answer.firstAnswer
                        it.value = answer.firstAnswer
                    }

                    ComponentType.MultilineText2.id -> {
                        it.formValue.value = answer.firstAnswer
                        it.value = answer.firstAnswer
                    }

                    // A check group takes every answer, so several options can be selected at
                    // once.
                    ComponentType.CheckGroup2.id -> {
                        if(matchByIdOnly){
                            it.selectValueById(*answer.answers.toTypedArray())
                        } else {
                            it.selectValue(*answer.answers.toTypedArray())
                        }
                    }

                    ComponentType.DropDown.id -> {
                        if (matchByIdOnly) {
                            // A drop-down takes only the first answer. A missing answer is passed
                            // as an empty string instead of null.
                            it.selectValueById(answer.firstAnswer ?: "")
                        } else {
                            it.selectValue(answer.firstAnswer ?: "")
                        }
                    }

                    else -> {
                        // Any other type gets the first answer, the same way text fields do.
                        it.value = answer.firstAnswer
                        it.formValue.value = answer.firstAnswer
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IFormComponent> getSpecificComponentViewById(id: String): T? {
        return try {
            // T is erased, so this cast only checks for IFormComponent. A wrong T is usually not
            // caught here but at the caller's first use. The catch returns null for exceptions
            // raised inside this block.
            formView.getComponentView(id) as T
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun updateComponentVisibility(id: String, show: Boolean) {
        formView.updateComponentVisibility(id, show)
    }

    fun updateComponent(component: FormWidget?) {
        // A null component, such as one from a failed id lookup, is silently ignored.
        component ?: return
        formView.updateComponent(component)
    }

    /**
     * Looks up the widget, lets updateTask change it, then redraws it. An unknown id skips both
     * the task and the redraw.
     */
    fun updateComponent(
        id: String,
        updateTask: (component: FormWidget) -> Unit
    ) {
        getComponentById(id)?.let {
            updateTask(it)
            updateComponent(it)
        }
    }

    /**
     * Runs updateTask once, then redraws each listed id in order. The task must change the widgets
     * itself, for example through getComponentById. Ids that resolve to nothing are skipped.
     */
    fun updateComponents(updateTask: () -> Unit, vararg ids: String) {

        updateTask()

        for (value in ids) {
            updateComponent(getComponentById(value))
        }
    }

    /**
     * When quiet is false, the FormMiner check is asked to report failures.
     */
    fun validate(quiet: Boolean = false): Boolean {
        return FormMiner.validateFormComponents(formView, quiet)
    }

    fun getFormResultHashMap(
        validateFirst: Boolean = false,
        quiet: Boolean = false
    ): HashMap<String, FormValue> {
        // The same call is used with quiet = true by updateConditionState to read the form state
        // without validating first.
        return FormMiner.extractHashMapValueFromForm(formView, formBody, validateFirst, quiet)
    }

    @Throws(JSONException::class)
    fun getFormResultJSON(
        validateFirst: Boolean = false,
        quiet: Boolean = false
    ): JSONObject {
        return FormMiner.extractJsonValueFromForm(formView, formBody, validateFirst, quiet)
    }

    // ENGINE
    private var parentValueChangeListener: (String?, String?, Any?) -> Unit = { inpId: String?, title: String?, value: Any? ->
        allValueChangeListener(inpId, title, value)
        updateConditionState(inpId ?: "")
    }

    /**
     * Converts every form value to a string-typed condition value. The scalar falls back to the
     * first child's value, then to "", and the id falls back to the first child's id. Example:
     * value null with children [{id "a", value "A"}] gives value "A", id "a", and one child
     * condition ("A", "a").
     */
    private fun formValuesToConditions(formValues : HashMap<String, FormValue>) : HashMap<String, IConditionValue> {
        val conditionValueHashMap = hashMapOf<String, IConditionValue>()

        formValues.keys.forEach {

            val value = formValues[it]

            // Null map entries are skipped and get no condition key.
            value?.let { formValue ->
                val conditionValue = IConditionValue(
                    IDataType.STRING.value,
                    formValue.value ?: formValue.values.getOrNull(0)?.value ?: "",
                    false,
                    formValue.id ?: formValue.values.getOrNull(0)?.id
                )

                if (!formValue.values.isNullOrEmpty()) {
                    // Nested values go down only one level. Each child takes the same fallback to
                    // its own first child, but grandchildren are not kept as a list.
                    conditionValue.values = formValue.values.map { value ->
                        log("Inner val value : ${value.value}, id : ${value.id}")

                        IConditionValue(
                            IDataType.STRING.value,
                            value.value ?: value.values.getOrNull(0)?.value ?: "",
                            false,
                            value.id ?: value.values.getOrNull(0)?.id
                        )
                    }

                    log("Inner values : ${Gson().toJson(conditionValue)}")
                }

                conditionValueHashMap[it] = conditionValue
            }
        }

        return conditionValueHashMap
    }

    fun disableEntireForm() {
        formBody.getAllOnClickListener { }
    }

    /**
     * Rebuilds the full condition input from the current form values on every change, then runs
     * the first rule whose key matches inpId.
     */
    fun updateConditionState(inpId: String) {
        val formValues = getFormResultHashMap(quiet = true)
        val conditionValueHashMap = formValuesToConditions(formValues)

        formBody.valueMatrix?.let {
            // Fixed entries from valueMatrix are added last, so they override form values that
            // have the same key.
            conditionValueHashMap.putAll(it.toMap())
        }

        formBody.conditionMatrix?.let { matrix ->

            // only the first key matching the input id is evaluated
            for (key in matrix.getAllKeys()) {

                // match compares the changed input id with the rule key. After the first match,
                // the method returns whether the rule succeeded or threw.
                if (match(inpId, key)) {
                    catch_ {
                        val engineResult =
                            formBody.conditionMatrix!!.getConditionMapping(key)?.getConditionResult(conditionValueHashMap)

                        engineResult?.let { value ->

                            if (!value.values.isNullOrEmpty()) {
                                for (innerVal in value.values!!) {
                                    // Each engine result entry names a target component by id. Its
                                    // values are field assignments: the id is the FormWidget field
                                    // name and dataType selects the typed getter. Assignments with
                                    // any other dataType are ignored.
                                    updateComponent(innerVal.id ?: "") { target ->
                                        for (formVal in (innerVal.values ?: arrayListOf())) {
                                            if(formVal.dataType == IDataType.STRING.value){

                                                // setFieldByClass receives the FormWidget class, the
                                                // target, the field name from formVal.id and the
                                                // typed value.
                                                setFieldByClass(FormWidget::class.java, target, formVal.id ?: "", formVal.getString())

                                            } else if(formVal.dataType == IDataType.DOUBLE.value) {

                                                setFieldByClass(FormWidget::class.java, target, formVal.id ?: "", formVal.getDouble())

                                            } else if(formVal.dataType == IDataType.INT.value) {

                                                setFieldByClass(FormWidget::class.java, target, formVal.id ?: "", formVal.getInt())

                                            } else if(formVal.dataType == IDataType.LONG.value) {

                                                setFieldByClass(FormWidget::class.java, target, formVal.id ?: "", formVal.getLong())

                                            } else if(formVal.dataType == IDataType.BOOL.value) {

                                                setFieldByClass(FormWidget::class.java, target, formVal.id ?: "", formVal.getBool())

                                            } else if(formVal.dataType == "formValue") {

                                                // The "formValue" type sets the target's own value
                                                // and id, then selects options by id. Every child
                                                // listed here must have a non-null id because of the
                                                // !!.
                                                val selectedVals = formVal.values

                                                if (formVal.id != null) {
                                                    val targetFormValue = target.formValue
                                                    targetFormValue.id = formVal.id
                                                    targetFormValue.value = formVal.value
                                                }

                                                selectedVals?.let {
                                                    target.selectValueById(*selectedVals.map { it.id!! }.toTypedArray())
                                                }
                                            }
                                        }

                                        // Visibility is applied from the target's show flag after
                                        // all assignments, so a rule can hide or show a widget by
                                        // setting show. The redraw from updateComponent follows.
                                        updateComponentVisibility(target.inpId!!, target.show)
                                    }
                                }
                            }
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Collects the model and listeners. Only the model is required, and the last content call
     * wins.
     */
    class Builder {

        private var formBody: FormBody? = null
        private var allValueChangeListener: (String?, String?, Any?) -> Unit = { _, _, _ -> }
        private var allOnClickListener: (String?) -> Unit = { }

        fun content(json: String): Builder {

            // Any parse failure is reported as an IllegalStateException.
            formBody = try {
                Gson().fromJson(json, FormBody::class.java)
            } catch (ex: Exception) {
                throw java.lang.IllegalStateException("Failed to parse JSON into form body")
            }

            return this
        }

        fun content(formBody: FormBody): Builder {
            this.formBody = formBody

            return this
        }

        fun allValueChangeListener(allValueChangeListener: (String?, String?, Any?) -> Unit): Builder {
            this.allValueChangeListener = allValueChangeListener
            return this
        }

        fun allClickListener(allOnClickListener: (String?) -> Unit): Builder {
            this.allOnClickListener = allOnClickListener
            return this
        }

        fun build(
            contentView: IFormContentView
        ): IForm {

            if (formBody == null) {
                throw java.lang.IllegalStateException("Form body not initialized before building IForm")
            }

            // The view is bound to the model before the IForm exists and before any listener is
            // registered with formBody.
            contentView.bind(formBody = formBody!!)

            // The listeners are assigned before init, because init hands the click listener to
            // formBody by value at that moment.
            return IForm(formBody = formBody!!, formView = contentView).also {
                it.allOnClickListener = allOnClickListener
                it.allValueChangeListener = allValueChangeListener
                it.init()
            }
        }
    }
}
