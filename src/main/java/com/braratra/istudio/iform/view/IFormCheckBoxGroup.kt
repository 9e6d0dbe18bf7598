/*
 * Builds a group of IFormCheckBox rows from a FormWidget's childElements and keeps selection state
 * in each child widget's selected flag. bind rebuilds all rows and wires each child's
 * onCheckChange to a shared handler. That handler enforces single or multiple selection and
 * reports changes through the widget's onValueChange. getFormValue and quietValidate read the
 * checked rows back through getSelectedCheckBoxes and write the result into the widget's
 * formValue.
 */
package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.itemId
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormBuilder
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil

class IFormCheckBoxGroup(
    context: Context, attrs: AttributeSet?
) : NUIDividerLinearLayout(context, attrs), IFormValueInterface, IFormComponent {
    override var onFocusChange: (hasFocus: Boolean) -> Unit = {}
    /**
     * Refreshes formValue.values with the checked rows before returning it; the result is null
     * when no widget is bound.
     */
    override fun getFormValue(): FormValue? {
        val values = getSelectedCheckBoxes()
        formWidget?.formValue?.values = values
        return formWidget?.formValue
    }

    override var onValueChange: (selectedId: String) -> Unit = {}

    override fun getValue(): String? {
        return getFormValue()?.value
    }

    override fun validate(): Boolean {
        return quietValidate()
    }

    /**
     * With no minSelection any selection passes; with minSelection 2 and one row checked the
     * result is false. The outcome is also written to formValue.validated.
     */
    override fun quietValidate(): Boolean {
        val items = getSelectedCheckBoxes()
        val validated = minSelection?.let { items.size >= it } ?: true
        formWidget?.formValue?.validated = validated
        return validated
    }


    private var minSelection: Int? = null
    private var intLayout: Int? = null
    private var formWidget: FormWidget? = null
    private var singleSelection: Boolean? = null
    fun bind(formWidget: FormWidget?) {
        this.formWidget = formWidget
        // A null widget clears the reference and leaves the existing rows in place.
        if (formWidget == null) return
        this.minSelection = formWidget.minSelection
        this.intLayout = formWidget.intLayout
        this.singleSelection = formWidget.singleSelection
        formWidget.formValue?.id = formWidget.inpId
        // Rows from earlier binds are removed first, so every bind starts from an empty group.
        removeAllViews()

        val onValueChange: (Boolean, String?, IFormCheckBox?) -> Unit = { isChecked, id, _ ->
            if (isChecked && formWidget.singleSelection == null || formWidget.singleSelection == true) {
                formWidget.childElements.forEach {
                    it.selected = NUIStringUtil.match(it.inpId, id)
                    // A child with a null inpId throws NullPointerException here.
                    val child = FormBuilder.getComponentFromForm(it.inpId!!, this)
                    child?.setFormContent(it)
                    if (NUIStringUtil.match(it.inpId, id)) {
                        formWidget.onValueChange.invoke(formWidget.inpId ?: "", id ?: "", it)
                    }
                }
            } else if (formWidget.singleSelection == false) {
                formWidget.childElements.forEach {
                    if (NUIStringUtil.match(it.inpId, id)) {
                        it.selected = isChecked
                        formWidget.onValueChange.invoke(formWidget.inpId ?: "", id ?: "", it)
                    }
                }
            }
        }
        // Horizontal only when intLayout equals LinearLayoutType.HORIZONTAL.value; null or any
        // other value gives vertical.
        if (formWidget.intLayout != null && formWidget.intLayout == LinearLayoutType.HORIZONTAL.value) {
            this.orientation = LinearLayout.HORIZONTAL
        } else this.orientation = LinearLayout.VERTICAL

        FormBuilder.setLinearLayoutGravity(
            this, formWidget.horizontalAlign, formWidget.verticalAlign
        )
        this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // spaceBetIntHoriComponent is in dp, counts as 0 when absent, and becomes the divider
        // padding in pixels.
        this.dividerPadding = NUIDisplayUtil.dp_to_px(
            formWidget.spaceBetIntHoriComponent?.toFloat() ?: 0F, context
        ).toInt()
        formWidget.childElements.forEach {
            it.formValue?.id = it.inpId
            it.onCheckChange = onValueChange
            val itemView = getViewForChild(context, it)
            itemView.initListeners()
            this.addView(itemView)
        }
        // Fires once after all rows exist, with an empty id and no child element.
        formWidget.onValueChange.invoke(formWidget.inpId ?: "", "", null)
        invalidate()
        requestLayout()

    }


    /**
     * Only direct IFormCheckBox children that are checked and have a non-null formValue count;
     * other children are skipped.
     */
    fun getSelectedCheckBoxes(): MutableList<FormValue> {
        val values = mutableListOf<FormValue>()
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is IFormCheckBox) {
                val value = view.formValue
                if (view.isChecked() && value != null) {
                    values.add(value)
                }
            }
        }
        return values
    }

    private fun getViewForChild(
        context: Context, currentWidget: FormWidget
    ): IFormCheckBox {
        val checkBoxInput = IFormCheckBox(context, null)
        // Existing params are cast to this layout's LayoutParams; otherwise new params are made
        // with WRAP_CONTENT in both directions.
        val checkBoxInputLayoutParams =
            if (checkBoxInput.layoutParams != null) checkBoxInput.layoutParams as LayoutParams else LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val topMargin =
            NUIDisplayUtil.dp_to_px(currentWidget.topSpacing, context).toInt()
        val bottomMargin =
            NUIDisplayUtil.dp_to_px(currentWidget.bottomSpacing, context).toInt()
        val startMargin =
            NUIDisplayUtil.dp_to_px(currentWidget.leftSpacing, context).toInt()
        val endMargin =
            NUIDisplayUtil.dp_to_px(currentWidget.rightSpacing, context).toInt()
        checkBoxInputLayoutParams.topMargin = topMargin
        checkBoxInputLayoutParams.bottomMargin = bottomMargin
        checkBoxInputLayoutParams.marginStart = startMargin
        checkBoxInputLayoutParams.marginEnd = endMargin
        // A row counts as preselected when any FormValue already stored in the group's
        // formValue.values has the same itemId as this child. It reads the formWidget field that
        // bind set before building the rows.
        var selected = false
        formWidget?.formValue?.let { formValue ->
            formValue.values.forEach {
                if (NUIStringUtil.match(it.itemId, currentWidget.itemId)) {
                    selected = true
                }
            }
        }

        // Only an explicit false gives checkbox styling; true and null both use the radio style.
        if (formWidget?.singleSelection == false) {
            checkBoxInput.cbInput.buttonDrawable =
                ContextCompat.getDrawable(context, R.drawable.checkbox_button_style)
        } else {
            checkBoxInput.cbInput.buttonDrawable =
                ContextCompat.getDrawable(context, R.drawable.radio_button_style)
        }
        // An explicit selected flag on the child wins, and the stored values fill it in only when
        // it is null.
        currentWidget.selected = currentWidget.selected ?: selected
        checkBoxInput.bind(currentWidget)
        checkBoxInput.initListeners()
        return checkBoxInput
    }

    override fun getComponentId(): String? {
        return formWidget?.inpId
    }

    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) bind(content)
    }

}
