/*
 * Lays out a row or column of buttons built from a form widget's child elements. setFormContent
 * hands a FormWidget to bind, which stores it, clears old children, sets the orientation and
 * gravity, then builds one IFormButton per child through getViewForChild. Orientation is set
 * before the children are built because the weighted sizing case reads it. getViewForChild sizes
 * each button from its preferred width, its weight or wrap content, adds margins and then binds
 * it. The group reports the widget's inpId and form value, and validation always passes.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.HorizontalAlign
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil

class IFormButtonGroup(context: Context, attrs: AttributeSet?) :
    NUIDividerLinearLayout(context, attrs), IFormValueInterface, IFormComponent {
    private var formWidget: FormWidget? = null
    private var intLayout: Int? = null
    private var alignment: Int? = null

    // Extra Attributes
    override var onValueChange: (String) -> Unit = {}
    override var onFocusChange: (Boolean) -> Unit = {}

    /**
     * ---------------------------------------------------------------------
     * bind(formWidget: FormWidget?)
     * ---------------------------------------------------------------------
     * This function will bind the data into this view
     * After that, we will reload attributes from the formWidget
     */
    fun bind(formWidget: FormWidget?) {
        this.formWidget = formWidget
        // A null widget is stored before returning, so getComponentId and getFormValue then return
        // null, while any existing child buttons stay in place.
        if (this.formWidget == null) {
            return
        }

        val currentWidget = this.formWidget

        // Get Attributes
        intLayout = currentWidget?.intLayout
        alignment = formWidget?.horizontalAlign

        // Set initial form value id
        currentWidget?.formValue?.id = formWidget?.inpId

        // Clear previous view before reloaded
        // Set the orientation of this view
        if (intLayout != null && intLayout == LinearLayoutType.HORIZONTAL.value) {
            // Children are removed on both branches so that binding again replaces the buttons
            // instead of adding to them. Any intLayout other than the HORIZONTAL value, null
            // included, gives a vertical group.
            removeAllViews()
            setOrientation(HORIZONTAL)
        } else {
            removeAllViews()
            setOrientation(VERTICAL)
        }

        // Set gravity according to the alignment
        when (alignment) {
            HorizontalAlign.LEFT.value -> {
                gravity = Gravity.START or Gravity.TOP
            }

            HorizontalAlign.RIGHT.value -> {
                gravity = Gravity.END or Gravity.TOP
            }

            HorizontalAlign.CENTER.value -> {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }

            // JUSTIFIED gets the same start-top gravity as LEFT and as any unknown or null
            // alignment.
            HorizontalAlign.JUSTIFIED.value -> {
                gravity = Gravity.START or Gravity.TOP
            }

            else -> {
                gravity = Gravity.START or Gravity.TOP
            }
        }

        // Set divider
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        // Dividers go only between children, and their padding is the widget's
        // spaceBetIntHoriComponent converted from dp to pixels.
        setDividerPadding(
            NUIDisplayUtil.dp_to_px(
                currentWidget?.spaceBetIntHoriComponent?.toFloat(),
                context
            ).toInt()
        )

        // Loop through the group elements
        val builtViews: MutableList<View> = ArrayList()
        // The non-null assertion is backed by the early return above. All buttons are built first
        // and then added in the order of childElements.
        for (widget in currentWidget!!.childElements) {
            // Set initial form value id to the component id
            widget.formValue.id = widget.inpId

            val childView = getViewForChild(context, widget)
            // initListeners sets the click listener again after bind, which leaves one listener
            // that passes the child's inpId to its onClick.
            childView.initListeners()
            builtViews.add(childView)
        }

        // Finally, add all views to the group
        for (builtView in builtViews) {
            addView(builtView)
        }

        invalidate()
        requestLayout()
    }

    /**
     * getViewForChild(context: Context?, currentWidget: FormWidget?): IFormButton
     * This will build a button from FormWidget
     */
    private fun getViewForChild(context: Context?, currentWidget: FormWidget): IFormButton {
        val buttonNative = IFormButton(context!!, null)

        // A newly constructed button is not yet attached to a parent, so it normally has no layout
        // params and the wrap-content branch supplies them.
        val layoutParams: LinearLayout.LayoutParams =
            if (buttonNative.layoutParams != null) {
                buttonNative.layoutParams as LinearLayout.LayoutParams
            } else {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        // Calculate Spaces
        val topSpacing = NUIDisplayUtil.dp_to_px(currentWidget.topSpacing, context).toInt()
        val bottomSpacing = NUIDisplayUtil.dp_to_px(currentWidget.bottomSpacing, context).toInt()
        val leftSpacing = NUIDisplayUtil.dp_to_px(currentWidget.leftSpacing, context).toInt()
        val rightSpacing = NUIDisplayUtil.dp_to_px(currentWidget.rightSpacing, context).toInt()

        // Set Preferred Width and Height for the Child View
        if (currentWidget.preferredWidth != null) {
            layoutParams.width =
                NUIDisplayUtil.dp_to_px(currentWidget.preferredWidth, context).toInt()
            layoutParams.height = if ((currentWidget.preferredHeight != null)) {
                NUIDisplayUtil.dp_to_px(currentWidget.preferredHeight, context).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            buttonNative.layoutParams = layoutParams
        } else if (currentWidget.layoutWeight != null) { // Weight
            // In a horizontal group the width is 0 so that the weights share the spare width. For
            // example, weights 1 and 2 give the second button twice the first button's share. In a
            // vertical group the button matches the parent width.
            if (orientation == HORIZONTAL) {
                layoutParams.width = 0
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            layoutParams.height = if ((currentWidget.preferredHeight != null)) {
                NUIDisplayUtil.dp_to_px(currentWidget.preferredHeight, context).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            layoutParams.weight = currentWidget.layoutWeight!!.toFloat()

            buttonNative.layoutParams = layoutParams
        } else { // No preferred width
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = if ((currentWidget.preferredHeight != null)) {
                NUIDisplayUtil.dp_to_px(currentWidget.preferredHeight, context).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            buttonNative.layoutParams = layoutParams
        }

        // Set spacing
        layoutParams.topMargin = topSpacing
        layoutParams.bottomMargin = bottomSpacing

        layoutParams.marginStart = leftSpacing
        layoutParams.marginEnd = rightSpacing

        // bind runs after the layout params are set, and it applies the child's text, colors and
        // read-only state.
        buttonNative.bind(currentWidget)

        return buttonNative
    }

    /**
     *
     * ---------------------------------------------------------------------
     * getComponentId(): String
     * ---------------------------------------------------------------------
     * This getter function will return an INP_ID as the component ID
     */
    override fun getComponentId(): String? {
        return formWidget?.inpId
    }

    override fun getFormValue(): FormValue? {
        return formWidget?.formValue
    }

    override fun getValue(): String? {
        return formWidget?.formValue?.value
    }

    override fun setFormContent(content: FormContent) {
        when (content) {
            is FormWidget -> {
                bind(content)
            }
        }
    }

    /**
     * Buttons collect no input, so this check and quietValidate both return true.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun quietValidate(): Boolean {
        return true
    }
}
