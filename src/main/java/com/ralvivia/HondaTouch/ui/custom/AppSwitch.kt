/*
 * A Switch whose background, not its track, shows the state: a red gradient when on and a gray
 * outline when off, with a white thumb on API 23 and up. Every check change repaints through
 * updatedBackground, both from setChecked and from the listener installed once the view is posted,
 * and that listener then passes the new state on to onSwitchListener.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class AppSwitch(context: Context, attrs: AttributeSet?) : Switch(context, attrs) {
    @JvmField
    var onSwitchListener: (Boolean) -> Unit = {}
    fun setOnSwitchListener(listener: (Boolean) -> Unit) { onSwitchListener = listener }

    init {
        // The track is replaced with a transparent drawable so only the background drawn by
        // updatedBackground shows.
        trackDrawable = ContextCompat.getDrawable(context, R.color.transparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            thumbTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.buttonWhite)
            );
        }
        updatedBackground(isChecked)

        // The listener is attached only after the posted block runs, so check changes made before
        // then repaint through setChecked but never reach onSwitchListener.
        post {
            this.setOnCheckedChangeListener { switch, isChecked ->
                updatedBackground(isChecked)
                this.onSwitchListener.invoke(isChecked)
            }
        }
    }

    fun updatedBackground(checked: Boolean) {
        if (checked) {
            background =
                NUIRippleUtil.getGradientDrawable(
                    ContextCompat.getColor(context, R.color.red),
                    ContextCompat.getColor(context, R.color.dark_red),
                    NUIDisplayUtil.dp_to_px(25.0f, context),
                    0,
                    GradientDrawable.Orientation.BL_TR
                )
        } else {
            background = NUIRippleUtil.getOutlineDrawable(
                ContextCompat.getColor(context, R.color.transparent),
                ContextCompat.getColor(context, R.color.grayLineColor),
                NUIDisplayUtil.dp_to_px(25.0f, context),
                NUIDisplayUtil.dp_to_px(1.5f, context).toInt(),
                0
            )
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updatedBackground(checked)
    }

}
