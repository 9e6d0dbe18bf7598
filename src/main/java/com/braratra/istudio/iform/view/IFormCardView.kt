/*
 * Renders a form widget as two nested cards. The outer card (this view) is painted in the outline
 * color and padded by the outline thickness, so it shows as a border around an inner card painted
 * in the background color. bind copies styling from a FormWidget into fields, and reloadAttributes
 * pushes those fields onto both cards. Every addView and addViewInLayout variant forwards children
 * other than the inner card itself into cardFormInner, so content ends up inside the border.
 * onCreate must assign cardFormInner before any such child arrives, since the field is lateinit.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.ui.BaseCardView
import com.ralvotro.nuicore.util.NUIDisplayUtil

class IFormCardView(
    context: Context, attrs: AttributeSet?
) : BaseCardView(context, attrs), IFormComponent {
    /**
     * Always this view; keeping it as a field lets reloadAttributes treat the outer and inner
     * cards the same way.
     */
    lateinit var cardForm: CardView
    lateinit var cardFormInner: CardView
    private var outerCornerRadius: Int? = null
    private var innerCornerRadius: Int? = null
    private var backgroundColor: String? = null
    private var outlineThickness: Int? = null
    private var outlineColor: String? = null
    private var shadowElevation: Int? = null
    private var formWidget: FormWidget? = null


    /**
     * Clears the styling fields so a fresh view holds no values until bind supplies them.
     */
    private fun init() {
        outerCornerRadius = null
        innerCornerRadius = null
        backgroundColor = null
        outlineThickness = null
        outlineColor = null
        shadowElevation = null
    }

    override fun getLayoutId(): Int {
        return R.layout.iform_cardview
    }

    override fun onCreate(attrs: AttributeSet?) {
        init()
        cardForm = this
        // Must be set before any child other than the inner card is added, because every add
        // override writes into it.
        cardFormInner = baseView.findViewById(R.id.cardFormInner)
    }

    override fun getComponentId(): String? {
        return formWidget?.inpId
    }

    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            bind(content)
        }
    }

    /**
     * Colors are hex strings without a leading '#', so "FF0000" becomes "#FF0000", and null or
     * empty falls back to white. Color.parseColor throws IllegalArgumentException for a string it
     * cannot read.
     */
    private fun reloadAttributes() {
        cardForm.radius = NUIDisplayUtil.dp_to_px(outerCornerRadius, context)
        cardFormInner.radius = NUIDisplayUtil.dp_to_px(innerCornerRadius, context)

        cardForm.setCardBackgroundColor(
            if (!outlineColor.isNullOrEmpty()) Color.parseColor(
                "#${outlineColor}"
            ) else Color.parseColor(
                "#FFFFFF"
            )
        )

        cardFormInner.setCardBackgroundColor(
            if (!backgroundColor.isNullOrEmpty()) Color.parseColor(
                "#${backgroundColor}"
            ) else Color.parseColor(
                "#FFFFFF"
            )
        )

        // Elevation and padding are given in dp and converted to pixels; the padding is then
        // truncated to Int, so 1.5 px becomes 1.
        cardElevation =
            NUIDisplayUtil.dp_to_px(shadowElevation, context)

        val padding = NUIDisplayUtil.dp_to_px(outlineThickness, context).toInt()
        // Equal padding on all four sides is what makes the outer card's color show as an outline
        // of uniform thickness.
        cardForm.setContentPadding(padding, padding, padding, padding)
        cardForm.invalidate()
        cardForm.requestLayout()
    }


    /**
     * Keeps the widget so getComponentId can answer, mirrors its id and value into formValue, then
     * redraws with the widget's styling.
     */
    private fun bind(formWidget: FormWidget) {
        this.formWidget = formWidget
        formWidget.formValue?.id = formWidget.inpId
        formWidget.formValue?.value = formWidget.value
        shadowElevation = formWidget.shadowElevation
        outlineColor = formWidget.outlineColorChoice
        backgroundColor = formWidget.colorChoice
        innerCornerRadius = formWidget.cornerRadius2
        outerCornerRadius = formWidget.cornerRadius
        outlineThickness = formWidget.outlineThickness
        reloadAttributes()
    }

    override fun addViewInLayout(
        child: View?, index: Int, params: ViewGroup.LayoutParams?
    ): Boolean {
        // The inner card is the only child attached directly to this view, and comparing ids is
        // what separates it from content.
        return if (child?.id == R.id.cardFormInner) {
            super.addViewInLayout(child, index, params)
        } else {
            // A null child is dropped, and true is reported without calling super.
            if (child != null) cardFormInner.addView(child, index, params)
            true
        }
    }

    override fun addViewInLayout(
        child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean
    ): Boolean {
        return if (child?.id == R.id.cardFormInner) {
            super.addViewInLayout(child, index, params, preventRequestLayout)
        } else {
            if (child != null) cardFormInner.addView(child, index, params)
            // Returns the caller's flag rather than the result of any add on this view.
            preventRequestLayout
        }
    }

    override fun addView(child: View?) {
        if (child?.id == R.id.cardFormInner) {
            super.addView(child)
        } else {
            // A null child is silently ignored in every overload.
            if (child != null) cardFormInner.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child?.id == R.id.cardFormInner) {
            super.addView(child, index)
        } else {
            if (child != null) cardFormInner.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.cardFormInner) {
            super.addView(child, params)
        } else {
            if (child != null) cardFormInner.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.cardFormInner) {
            super.addView(child, index, params)
        } else {
            if (child != null) cardFormInner.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child?.id == R.id.cardFormInner) {
            super.addView(child, width, height)
        } else {
            if (child != null) cardFormInner.addView(child, width, height)
        }
    }
}
