package com.ralvotro.nuicore.fragment.dialogfragment

import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.TimeValue
import kotlinx.android.synthetic.main.nui_timepicker_dialog.*

class NUITimePickerDialogFragment : NUIBaseDialogFragment() {

    private var color1: Int? = null
    private var color2: Int? = null
    private var colorPressed: Int? = null

    companion object{
        /**
         * Callers assign onTimeSelected on the returned dialog. Until they do, confirming calls
         * the empty default.
         */
        fun show(fragmentManager: FragmentManager, color1: Int? = null, color2: Int? = null, colorPressed: Int? = null): NUITimePickerDialogFragment {
            val dialog = NUITimePickerDialogFragment()
            dialog.color1 = color1
            dialog.color2 = color2
            dialog.colorPressed = colorPressed
            dialog.show(fragmentManager, "NUITimePickerDialogFragment")

            return dialog
        }
    }

    /**
     * The layout resource ID to be used to create the views that should be used to display the
     * dialog
     *
     * @return An XML layout resource ID
     */
    override fun getLayoutId(): Int = R.layout.nui_timepicker_dialog


    /**
     * Called shortly after onCreateView. Gives the hosting Activity a chance to perform extra setup
     * on views, ie. adding listeners to buttons.
     */
    override fun initialize(view: View) {
        setupButtons()
    }

    // Called once per confirm with the picked hour and minute. Cancelling or tapping outside the
    // dialog never calls it.
    var onTimeSelected: (timeValue: TimeValue)->Unit = {}

    /**
     * Create button listeners for ok and cancel buttons.
     */
    private fun setupButtons() {
        nuiBtnConfirm.setOnClickListener {
            var hour = 0
            var minute = 0
            // TimePicker.hour and minute exist only from API 23. Older releases offer just the
            // deprecated currentHour and currentMinute.
            if (Build.VERSION.SDK_INT >= 23) {
                hour = nuiTimePicker.hour
                minute = nuiTimePicker.minute
            }
            else{
                hour = nuiTimePicker.currentHour
                minute = nuiTimePicker.currentMinute
            }
            val value = TimeValue(hour, minute)
            // The callback runs before dismiss, while the picker still holds the chosen values.
            onTimeSelected(value)
            this.dismiss()
        }
        nuiBtnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * A flag to indicate if the dialog can be dismissed via tapping outside of the actual dialog
     * view.
     *
     * @return : TRUE indicates that the dialog box can be removed by tapping outside the dialog
     * view, while FALSE will force the user to make an action.
     */
    override fun isCancellable(): Boolean = true

    /**
     * Returns the width that should be used for the dialog box.
     *
     * @return The width of the window, here WRAP_CONTENT.
     */
    override fun getDialogWidth(): Int = FrameLayout.LayoutParams.WRAP_CONTENT

    /**
     * Returns the height that should be used for the dialog box.
     *
     * @return The height of the window, here WRAP_CONTENT.
     */
    override fun getDialogHeight(): Int = FrameLayout.LayoutParams.WRAP_CONTENT

    /**
     * Returns the gravity used to position the dialog box/window, here centered.
     */
    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * A flag to indicate if the background should be transparent.
     * @return TRUE indicates that the background is transparent.
     */
    override fun isDialogTransparent(): Boolean = true

    /**
     * Returns the dim amount applied to the background.
     * @return The dim amount.
     */
    override fun getDimAmount(): Float = 0.7f
}
