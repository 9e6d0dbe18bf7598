/*
 * A label view that shows a caption and a value text, styled from XML attributes or from a bound
 * FormWidget. onCreate looks up the child text views, resets the fields through init, and reads
 * the title and value attributes when present. bind and the font setters store new values and then
 * call reloadAttributes, which pushes every stored field onto the views. Because reloadAttributes,
 * setLabel and setValue touch the lateinit text views, they must not run before onCreate has
 * looked those views up.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.HorizontalAlign
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout

class IFormLabel :BaseView,IFormComponent {
    /**
     * The last widget passed to bind. It supplies the click callback and the component id, and
     * stays null until a widget is bound.
     */
    private var formWidget : FormWidget?=null

    /**
     * These fields hold the state that reloadAttributes applies; a null font size or color there
     * falls back to 15 sp or "FFFFFF".
     */
    private var label : String? = null
    private var value : String? = null
    private var fontSize : Int? = null
    private var fontColor : String? = null
    private var horizontalAlign : Int? = null
    private var fontStyle : Int? = null
    enum class ValueDirection(val value: Int){
        RIGHT(0),
        BOTTOM(1),
        NONE(2)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var lytLinearMain : NUIDividerLinearLayout
    lateinit var lytLinearInner : NUIDividerLinearLayout
    lateinit var tvTitle : IFormTextViewNative
    lateinit var tvValueRight :IFormTextViewNative
    lateinit var tvValueBottom :IFormTextViewNative

    /**
     * Seeds the defaults before any attributes are read, so a view created without attributes
     * holds "Enter Here" at 15 sp, aligned left.
     */
    private fun init() {
        label = "Enter Here"
        value = null
        fontSize = 15
        fontColor = null
        horizontalAlign = HorizontalAlign.LEFT.value
        fontStyle = null
    }

    override fun getLayoutId(): Int = R.layout.iform_label

    /**
     * A null widget only clears the stored widget: the displayed fields keep their values and no
     * reload happens.
     */
    fun bind(formWidget: FormWidget?) {
        this.formWidget = formWidget
        if(formWidget != null) {
            label = formWidget.caption
            value = formWidget.otherTxtPlaceHolder
            // Only the font size gets a default here; the other nullable fields are stored as they
            // are and resolved in reloadAttributes.
            fontSize = formWidget.fontSize ?: 15
            fontColor = formWidget.fontHexColor
            horizontalAlign = formWidget.horizontalAlign
            fontStyle = formWidget.fontBoldItalic

            reloadAttributes()
        }
    }
    /**
     * A click passes the widget's inpId, or "" when it has none, to its onClick; with no widget or
     * no onClick, nothing happens.
     */
    private fun initListeners(){
        setOnClickListener {
            formWidget?.onClick?.invoke(formWidget?.inpId ?: "")
        }
    }
    override fun onCreate(attrs: AttributeSet?) {
        lytLinearMain = baseView.findViewById(R.id.lytFormLabelLinearMain)
        lytLinearInner = baseView.findViewById(R.id.lytFormLabelLinearInner)
        tvTitle = baseView.findViewById(R.id.tvFormLabelTitle)
        tvValueRight = baseView.findViewById(R.id.tvFormLabelValueRight)
        tvValueBottom = baseView.findViewById(R.id.tvFormLabelValueBottom)

        init()

        // Without attributes the init defaults are stored but not shown until something calls
        // reloadAttributes.
        if(attrs == null){
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IFormLabel)


        // getString gives null for a missing attribute, which replaces the "Enter Here" default.
        label = typedArray.getString(R.styleable.IFormLabel_labelTitle)
        value = typedArray.getString(R.styleable.IFormLabel_labelValue)
        typedArray.getInt(R.styleable.IFormLabel_labelValueDirection,ValueDirection.RIGHT.value)

        typedArray.recycle()

        reloadAttributes()
    }

    /**
     * Font size, color and alignment affect only the title, while the font style goes to all three
     * text views. Color.parseColor accepts six or eight hex digits after "#", so a stored "1A2B3C"
     * becomes "#1A2B3C", and other text throws.
     */
    fun reloadAttributes() {
        setLabel(label)
        setValue(value)

        val fontSize = fontSize ?: 15
        val fontColor = fontColor ?: "FFFFFF"

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        tvTitle.setTextColor(Color.parseColor("#$fontColor"))
        // JUSTIFIED, null and unknown values all get start|top gravity, the same as LEFT.
        when (horizontalAlign) {
            HorizontalAlign.LEFT.value -> tvTitle.gravity = Gravity.START or Gravity.TOP
            HorizontalAlign.RIGHT.value -> tvTitle.gravity = Gravity.END or Gravity.TOP
            HorizontalAlign.CENTER.value -> tvTitle.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            HorizontalAlign.JUSTIFIED.value -> tvTitle.gravity = Gravity.START or Gravity.TOP
            else -> tvTitle.gravity = Gravity.START or Gravity.TOP
        }
        when (fontStyle) {
            FontStyle.BOLD.value -> {
                // The value views use the title's typeface as their base after the title has just
                // been restyled, so the title line has to run first.
                tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                tvValueRight.setTypeface(tvTitle.typeface, Typeface.BOLD)
                tvValueBottom.setTypeface(tvTitle.typeface, Typeface.BOLD)
            }
            FontStyle.ITALIC.value -> {
                tvTitle.setTypeface(tvTitle.typeface, Typeface.ITALIC)
                tvValueRight.setTypeface(tvTitle.typeface, Typeface.ITALIC)
                tvValueBottom.setTypeface(tvTitle.typeface, Typeface.ITALIC)

            }
            FontStyle.BOTH.value ->  {
                tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD_ITALIC)
                tvValueRight.setTypeface(tvTitle.typeface, Typeface.BOLD_ITALIC)
                tvValueBottom.setTypeface(tvTitle.typeface, Typeface.BOLD_ITALIC)
            }
            else -> {
                tvTitle.setTypeface(tvTitle.typeface, Typeface.NORMAL)
                tvValueRight.setTypeface(tvTitle.typeface, Typeface.NORMAL)
                tvValueBottom.setTypeface(tvTitle.typeface, Typeface.NORMAL)
            }
        }

        // setOnClickListener replaces the previous listener, so repeated reloads leave only one.
        initListeners()

        this.invalidate()
        this.requestLayout()
    }

    fun setLabel(label:String?) {
        this.label = label
        tvTitle.text = this.label
    }

    fun setValue(value:String?) {
        this.value = value
        tvValueBottom.text = this.value
        tvValueRight.text = this.value
    }

    /**
     * Each font setter reapplies all styling and the click listener, not just the one property it
     * changes.
     */
    fun setFontSize(size : Int?){
        this.fontSize = size

        reloadAttributes()
    }

    fun setFontColor(color : String?){
        this.fontColor = color

        reloadAttributes()
    }

    /**
     * Stores the enum's int so it matches the ints that bind copies from a FormWidget.
     */
    fun setFontStyle(style: FontStyle){
        this.fontStyle = style.value

        reloadAttributes()
    }


    /**
     * Content that is not a FormWidget is ignored.
     */
    override fun setFormContent(content: FormContent) {
        if(content is FormWidget){
            bind(content)
        }
    }

    override fun getComponentId(): String? {
        return this.formWidget?.inpId
    }
}
