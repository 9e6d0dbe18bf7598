/*
 * Draws a Material TextInputLayout with custom outline colors and stroke widths for the default,
 * focused and disabled states. Values come from XML attributes, each with a resource or dp
 * default. Each setter stores its value, putting the default back when given null, and then calls
 * updateBoxState. updateBoxState writes these values into private TextInputLayout fields by
 * reflection. Each field is written in its own try block, so if one field cannot be found or set,
 * that write is skipped and a warning is logged.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.braratra.istudio.iform.R
import com.ralvotro.nuicore.util.dp_to_px

class IFormNativeTextInputLayout(context: Context, attributeSet: AttributeSet?) :
    TextInputLayout(context, attributeSet) {

    /**
     * Tag for the warnings logged by updateBoxState.
     */
    val TAG = "IFormNativeTIL"

    //------------------------- Custom Attributes --------------------------------------------------
    //default value for these attributes in init() function
    private var boxDefaultColor: Int? = null
    private var boxFocusedColor: Int? = null
    private var boxDisabledColor: Int? = null
    private var boxDefaultStrokeWidth: Int? = null
    private var boxFocusedStrokeWidth: Int? = null

    /**
     * init() fills in defaults first. If there is no attributeSet, no setter runs, so
     * updateBoxState never runs and the parent keeps its own outline values.
     */
    init {
        //initialize default values
        init()
        if (attributeSet != null) {
            // The TypedArray must be recycled once it has been read, which happens at the end of
            // this block.
            val ta = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.IFormNativeTextInputLayout
            )

            //check custom styled attributes
            val mBoxDefaultColor =
                ta.getColor(
                    R.styleable.IFormNativeTextInputLayout_boxDefaultColor,
                    ContextCompat.getColor(context, R.color.iform_textbox_outline_default)
                )
            val mBoxFocusedColor =
                ta.getColor(
                    R.styleable.IFormNativeTextInputLayout_boxFocusedColor,
                    ContextCompat.getColor(context, R.color.iform_textbox_outline_focused)
                )
            val mBoxDisabledColor =
                ta.getColor(
                    R.styleable.IFormNativeTextInputLayout_boxDisabledColor,
                    ContextCompat.getColor(context, R.color.iform_textbox_outline_disabled)
                )
            // getDimensionPixelSize returns pixels. The default of 1dp becomes 2px at density 2.0,
            // and the 2dp focused default becomes 4px.
            val mBoxDefaultStrokeWidth =
                ta.getDimensionPixelSize(
                    R.styleable.IFormNativeTextInputLayout_boxDefaultStrokeWidth,
                    dp_to_px(1, context).toInt()
                )
            val mBoxFocusedStrokeWidth =
                ta.getDimensionPixelSize(
                    R.styleable.IFormNativeTextInputLayout_boxFocusedStrokeWidth,
                    dp_to_px(2, context).toInt()
                )
            // Each setter calls updateBoxState, so all six reflective writes run five times here.
            // Only after the last call do all the fields hold the attribute values.
            setBoxDefaultColor(mBoxDefaultColor)
            setBoxFocusedColor(mBoxFocusedColor)
            setBoxDisabledColor(mBoxDisabledColor)
            setBoxDefaultStrokeWidth(mBoxDefaultStrokeWidth)
            setBoxFocusedStrokeWidth(mBoxFocusedStrokeWidth)
            // Recycled only after every value has been read out of the array.
            ta.recycle()
        }
    }


    /**
     * These defaults match the ones used for XML attributes and for null in the setters, so every
     * path starts from the same values.
     */
    private fun init() {
        // default values for box
        boxDefaultColor = ContextCompat.getColor(context, R.color.iform_textbox_outline_default)
        boxFocusedColor = ContextCompat.getColor(context, R.color.iform_textbox_outline_focused)
        boxDisabledColor = ContextCompat.getColor(context, R.color.iform_textbox_outline_disabled)
        boxDefaultStrokeWidth = dp_to_px(1, context).toInt()
        boxFocusedStrokeWidth = dp_to_px(2, context).toInt()
    }


    /**
     * Fields are looked up by name on TextInputLayout itself, not on this subclass. A missing or
     * renamed field, or one with another type, throws inside its own try block. That only skips
     * that field and logs a warning.
     */
    private fun updateBoxState() {
        try {
            val defaultStrokeColor = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            defaultStrokeColor.isAccessible = true
            defaultStrokeColor.set(this, boxDefaultColor)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change default box color, item might look wrong"
            )
        }

        try {
            // The hovered outline gets the focused color, so hovering and focus look the same.
            val hoveredStrokeColor = TextInputLayout::class.java.getDeclaredField("hoveredStrokeColor")
            hoveredStrokeColor.isAccessible = true
            hoveredStrokeColor.set(this, boxFocusedColor)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change hovered box color, item might look wrong"
            )
        }


        try {
            // The value is a boxed Int, and Field.set unboxes it when the target field is a
            // primitive int.
            val focusedStrokeColor = TextInputLayout::class.java.getDeclaredField("focusedStrokeColor")
            focusedStrokeColor.isAccessible = true
            focusedStrokeColor.set(this, boxFocusedColor)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change focused box color, item might look wrong"
            )
        }

        try {
            val disabledColor = TextInputLayout::class.java.getDeclaredField("disabledColor")
            disabledColor.isAccessible = true
            disabledColor.set(this, boxDisabledColor)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change disabled box color, item might look wrong"
            )
        }

        try {
            val boxStrokeWidthDefaultPx = TextInputLayout::class.java.getDeclaredField("boxStrokeWidthDefaultPx")
            boxStrokeWidthDefaultPx.isAccessible = true
            boxStrokeWidthDefaultPx.set(this, boxDefaultStrokeWidth)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change default box stroke width, item might look wrong"
            )
        }

        try {
            val boxStrokeWidthFocusedPx = TextInputLayout::class.java.getDeclaredField("boxStrokeWidthFocusedPx")
            boxStrokeWidthFocusedPx.isAccessible = true
            boxStrokeWidthFocusedPx.set(this, boxFocusedStrokeWidth)
        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to change focused box stroke width, item might look wrong"
            )
        }
    }

    /**
     * A null argument puts the resource default back. Any non-null int is stored as given, with no
     * check.
     */
    fun setBoxFocusedColor(focusedColor: Int?) {
        if (focusedColor != null) this.boxFocusedColor = focusedColor
        else this.boxFocusedColor =
            ContextCompat.getColor(context, R.color.iform_textbox_outline_focused)
        updateBoxState()
    }

    fun setBoxDisabledColor(disabledColor: Int?) {
        if (disabledColor != null) this.boxDisabledColor = disabledColor
        else this.boxDisabledColor =
            ContextCompat.getColor(context, R.color.iform_textbox_outline_disabled)
        updateBoxState()
    }

    /**
     * The width is in pixels. A null argument means 1dp converted to pixels.
     */
    fun setBoxDefaultStrokeWidth(width: Int?) {
        if (width != null) this.boxDefaultStrokeWidth = width
        else this.boxDefaultStrokeWidth = dp_to_px(1, context).toInt()
        updateBoxState()
    }

    /**
     * A null argument means 2dp converted to pixels.
     */
    fun setBoxFocusedStrokeWidth(width: Int?) {
        if (width != null) this.boxFocusedStrokeWidth = width
        else this.boxFocusedStrokeWidth = dp_to_px(2, context).toInt()
        updateBoxState()
    }

    /**
     * A null argument puts the default outline color resource back before the fields are written
     * again.
     */
    fun setBoxDefaultColor(defaultColor: Int?) {
        if (defaultColor != null) this.boxDefaultColor = defaultColor
        else this.boxDefaultColor =
            ContextCompat.getColor(context, R.color.iform_textbox_outline_default)
        updateBoxState()
    }

}
