/*
 * Styles Buttons with ripple background drawables and sets app-wide fonts. The red gradient, white
 * gradient and red outline styles set the text to 16 sp, use a 30 dp corner radius, and build
 * drawables through NUIRippleUtil. Sizes are converted from dp to px by NUIDisplayUtil.dp_to_px
 * before they are used. The enabled and disabled looks differ in text colour and in whether the
 * background is a gradient or an outline. setViewFont sets up Fonty's regular, italic and bold
 * Lato typefaces and applies them to a view tree.
 */
package com.ralvivia.HondaTouch.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.braratra.istudio.iform.util.FormTextUtil
import com.marcinorlowski.fonty.Fonty
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

object ViewUtil {

    /**
     * Sets only the 16 sp text size, which the styling methods below share.
     */
    fun setButtonCommonAttributes(context: Context, button: Button) {
        FormTextUtil.setTextSizeSp(button, 16)
    }

    /**
     * Ripple drawable with a light transparent-blue normal colour and a darker pressed colour. The
     * default radius of 0 dp gives square corners.
     */
    fun getTransparentBlueButtonBackground(context: Context, cornerRadiusDp: Int = 0): Drawable {
        return NUIRippleUtil.getRippleButtonDrawable(
            context,
            ContextCompat.getColor(context, R.color.transparentBlueLight),
            ContextCompat.getColor(context, R.color.transparentBlueDark),
            NUIDisplayUtil.dp_to_px(cornerRadiusDp, context)
        )
    }

    /**
     * Same construction as the blue variant, but fully transparent until pressed.
     */
    fun getTransparentButtonBackground(context: Context, cornerRadiusDp: Int = 0): Drawable {
        return NUIRippleUtil.getRippleButtonDrawable(
            context,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.transparentPressed),
            NUIDisplayUtil.dp_to_px(cornerRadiusDp, context)
        )
    }

    /**
     * The defaults give the disabled look with a transparent fill. When enabled, the button gets
     * white text on a left-to-right red to dark-red gradient with a pressed ripple. When disabled,
     * it gets gray text and a gray outline filled with either transparency or buttonWhiteStart.
     */
    fun setButtonRedGradientBackground(
        context: Context,
        button: Button,
        enabled: Boolean = false,
        transparentBackground: Boolean = true
    ) {
        setButtonCommonAttributes(context, button)

        val startColor = ContextCompat.getColor(
            context,
            R.color.red
        )
        val endColor = ContextCompat.getColor(
            context,
            R.color.dark_red
        )
        val transparentColor = ContextCompat.getColor(context, R.color.transparent)
        val buttonWhiteStartColor = ContextCompat.getColor(context, R.color.buttonWhiteStart)
        val pressedColor = ContextCompat.getColor(context, R.color.transparentPressed)

        val disabledOutlineColor = ContextCompat.getColor(
            context,
            R.color.grayLineColor
        )

        // The radius is in dp and is converted to px for each drawable.
        val cornerRadiusDp = 30f

        if (enabled) {
            button.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.buttonWhite
                )
            )

            button.background = NUIRippleUtil.getGradientRippleButtonDrawable(
                context,
                startColor,
                endColor,
                pressedColor,
                NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            button.setTextColor(
                disabledOutlineColor
            )
            // Picks the disabled fill: transparent shows the parent behind the outline, otherwise
            // a solid buttonWhiteStart fill is used. The same colour is passed for both fill
            // arguments in each case.
            if (transparentBackground) {
                button.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
                    context,
                    transparentColor,
                    transparentColor,
                    disabledOutlineColor,
                    NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
                    NUIDisplayUtil.dp_to_px(1.5f, context).toInt()
                )
            } else {
                button.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
                    context,
                    buttonWhiteStartColor,
                    buttonWhiteStartColor,
                    disabledOutlineColor,
                    NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
                    NUIDisplayUtil.dp_to_px(1.5f, context).toInt()
                )
            }
        }
    }

    /**
     * A null view is ignored. Fonty is set up again on every call, and any exception from that
     * setup is swallowed, so setFonts still runs on the view tree.
     */
    fun setViewFont(view: ViewGroup?) {
        if (view == null) {
            return
        }
        val context = view.context
        try {
            Fonty.context(context).normalTypeface("lato_regular.ttf") // typeface used for "normal" font style
                .italicTypeface("lato_italic.ttf") // typeface used for "italic" font style
                .boldTypeface("lato_bold.ttf") // typeface used for "bold" font style
                .build()
        } catch (e: Exception) {
        }

        Fonty.setFonts(view)
    }

    /**
     * Has no enabled or disabled state: the button always gets dark-red text on a left-to-right
     * buttonWhiteStart to buttonWhiteEnd gradient with the shared pressed ripple.
     */
    fun setButtonWhiteGradientBackground(
        context: Context,
        button: Button
    ) {
        FormTextUtil.setTextSizeSp(button, 16)

        button.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.dark_red
            )
        )
        val startColor = ContextCompat.getColor(
            context,
            R.color.buttonWhiteStart
        )

        val endColor = ContextCompat.getColor(
            context,
            R.color.buttonWhiteEnd
        )
        val pressedColor = ContextCompat.getColor(context, R.color.transparentPressed)

        val cornerRadiusDp = 30f
        button.background = NUIRippleUtil.getGradientRippleButtonDrawable(
            context,
            startColor,
            endColor,
            pressedColor,
            NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
            GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    /**
     * When enabled, the button gets a red 1.5 dp outline on a transparent fill with a pressed
     * colour, and dark-red text if isRedText, otherwise textInputColor. When disabled, the text
     * and outline turn gray and the transparent colour is passed for both fill arguments.
     */
    fun setButtonRedOutlineBackground(
        context: Context, button: Button,
        enabled: Boolean = true, isRedText: Boolean = false
    ) {
        val outlineColor = ContextCompat.getColor(
            context,
            R.color.red
        )

        val bgColor = ContextCompat.getColor(context, R.color.transparent)
        val osColor = ContextCompat.getColor(context, R.color.transparentPressed)

        val disabledOutlineColor = ContextCompat.getColor(
            context,
            R.color.grayLineColor
        )
        FormTextUtil.setTextSizeSp(button, 16)

        val outlineWidth = 1.5f

        val cornerRadiusDp = 30f

        if (enabled) {
            button.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isRedText) R.color.dark_red else R.color.textInputColor
                )
            )
            button.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
                context,
                bgColor,
                osColor,
                outlineColor,
                NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
                NUIDisplayUtil.dp_to_px(outlineWidth, context).toInt()
            )
        } else {
            button.setTextColor(
                disabledOutlineColor
            )
            button.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
                context,
                bgColor,
                bgColor,
                disabledOutlineColor,
                NUIDisplayUtil.dp_to_px(cornerRadiusDp, context),
                NUIDisplayUtil.dp_to_px(outlineWidth, context).toInt()
            )
        }
    }
}
