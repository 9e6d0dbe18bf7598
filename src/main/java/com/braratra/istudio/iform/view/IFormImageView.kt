/*
 * Shows one form image as two nested cards: the outer card is this view and the inner card holds
 * the image. bind copies the widget's value, colours, radii, outline and elevation into fields,
 * and reloadAttributes then applies them and loads the image path with Glide. Taps on a ripple
 * overlay go to the widget's onClick. Validation always passes, and the value reported is the
 * widget's own formValue.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.ui.BaseCardView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIImageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class IFormImageView(context: Context, attrs: AttributeSet?) :
    BaseCardView(context, attrs), IFormComponent, IFormValueInterface {

    lateinit var imgForm: ImageView
    lateinit var imgPlaceHolder: ImageView

    private var formWidget: FormWidget? = null

    private var outerCornerRadius: Int? = null
    private var innerCornerRadius: Int? = null
    private var backgroundColor: String? = null
    private var outlineThickness: Int? = null
    private var outlineColor: String? = null
    private var shadowElevation: Int? = null
    private var imagePath: String? = null

    lateinit var cardForm: CardView
    lateinit var cardFormInner: CardView
    lateinit var lytClickImage: View

    /**
     * Clears the styling fields so that nothing from an earlier state is kept before a widget is
     * bound.
     */
    private fun init() {
        outerCornerRadius = null
        innerCornerRadius = null
        backgroundColor = null
        outlineThickness = null
        outlineColor = null
        shadowElevation = null

        imagePath = null
    }

    override fun getLayoutId() = R.layout.iform_imageview

    /**
     * Both callbacks default to no-ops and nothing in this class invokes them.
     */
    override var onFocusChange: (Boolean) -> Unit = {}
    override var onValueChange: (String) -> Unit = {}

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

            else -> {}
        }
    }

    override fun validate(): Boolean {
        return true
    }

    override fun quietValidate(): Boolean {
        return true
    }

    private fun initListeners() {
        // Transparent at rest and pressed colour on touch, so the overlay gives feedback without
        // hiding the image.
        lytClickImage.background =
            NUIRippleUtil.getRippleButtonDrawable(
                context,
                ContextCompat.getColor(
                    context,
                    R.color.iform_transparent
                ),
                ContextCompat.getColor(
                    context,
                    R.color.iform_transparent_pressed
                )
            )

        lytClickImage.setOnClickListener {
            // Before bind this does nothing. An unset inpId is passed as an empty string.
            if (formWidget != null) {
                formWidget!!.onClick(formWidget?.inpId ?: "")
            }
        }
    }

    /**
     * The views are found before initListeners runs, because initListeners sets a background and a
     * click listener on lytClickImage.
     */
    override fun onCreate(attrs: AttributeSet?) {
        init()

        cardForm = this
        cardFormInner = baseView.findViewById(R.id.cardFormInner)

        lytClickImage = baseView.findViewById(R.id.lytClickImage)

        imgForm = baseView.findViewById(R.id.imgFormImage)
        imgPlaceHolder = baseView.findViewById(R.id.imgFormPlaceholder)


        initListeners()
    }

    private fun reloadAttributes() {
        cardForm.radius = NUIDisplayUtil.dp_to_px(outerCornerRadius, context)
        cardFormInner.radius = NUIDisplayUtil.dp_to_px(innerCornerRadius, context)

        // The outline is drawn as the outer card's colour, which shows through the padding set
        // below. With no colour it stays fully transparent (alpha 00). Colour strings are stored
        // without the hash, so "FF0000" becomes "#FF0000". A malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        cardForm.setCardBackgroundColor(
            if (!outlineColor.isNullOrEmpty()) Color.parseColor("#$outlineColor") else Color.parseColor(
                "#00FFFFFF"
            )
        )
        cardFormInner.setCardBackgroundColor(
            if (!backgroundColor.isNullOrEmpty()) Color.parseColor("#$backgroundColor") else Color.parseColor(
                "#00FFFFFF"
            )
        )
        this.cardElevation = NUIDisplayUtil.dp_to_px(shadowElevation, context)

        // Equal padding on all four sides turns the outer card into a ring of this width around
        // the inner card. For example, 2 dp at density 2 gives 4 px on each side.
        val thickness = NUIDisplayUtil.dp_to_px(outlineThickness, context).toInt()
        cardForm.setContentPadding(thickness, thickness, thickness, thickness)
        cardForm.invalidate()
        cardForm.requestLayout()

        NUIImageUtil.loadImageWithGlide(imagePath, imgForm)
    }

    private fun bind(formWidget: FormWidget) {
        this.formWidget = formWidget

        // These are skipped when the widget has no formValue, in which case getValue and
        // getFormValue return null.
        this.formWidget?.formValue?.id = formWidget.inpId
        this.formWidget?.formValue?.value = formWidget.value

        // The widget's value is used both as the form value and as the image path.
        imagePath = formWidget.value

        shadowElevation = formWidget.shadowElevation

        outlineColor = formWidget.outlineColorChoice
        backgroundColor = formWidget.colorChoice

        innerCornerRadius = formWidget.cornerRadius2
        outerCornerRadius = formWidget.cornerRadius
        outlineThickness = formWidget.outlineThickness

        reloadAttributes()
    }
}
