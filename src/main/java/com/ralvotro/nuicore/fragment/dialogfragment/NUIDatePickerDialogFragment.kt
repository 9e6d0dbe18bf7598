/*
 * Presents a centered, wrap-content date picker dialog and passes the chosen day to a
 * caller-supplied callback. The companion show creates the fragment, stores optional colors on it,
 * shows it and returns it, so the caller can assign onDateSelected on the returned instance before
 * the user confirms. Confirm builds a Date from the picker's fields and then dismisses; cancel
 * only dismisses, and the callback is not called.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker

import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

import java.util.Calendar
import java.util.Date

class NUIDatePickerDialogFragment : NUIBaseDialogFragment() {

    private var color1: Int? = null
    private var color2: Int? = null
    private var colorPressed: Int? = null

    /**
     * Defaults to a no-op, so confirming before a callback is assigned only dismisses the dialog.
     */
    var onDateSelected: (Date) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.nui_datepicker_dialog

    override fun initialize(view: View) {
        setupButtons()
    }

    private fun setupButtons() {
        requireView().findViewById<NUIRippleImageButton>(R.id.nuiBtnConfirm).setOnClickListener {

            val day = requireView().findViewById<DatePicker>(R.id.nuiDatePicker).dayOfMonth
            val month = requireView().findViewById<DatePicker>(R.id.nuiDatePicker).month
            val year =  requireView().findViewById<DatePicker>(R.id.nuiDatePicker).year

            // Starts from the current instant and overwrites only year, month and day, so the
            // resulting Date keeps the present time of day. DatePicker.month is zero-based like
            // Calendar.MONTH, so index 2 means March in both and is passed through unchanged.
            val timeZone = Calendar.getInstance()
            timeZone.set(Calendar.YEAR, year)
            timeZone.set(Calendar.MONTH, month)
            timeZone.set(Calendar.DAY_OF_MONTH, day)

            // The callback runs before dismiss is requested, while the dialog is still showing.
            onDateSelected(timeZone.time)
            dismiss()
        }

        requireView().findViewById<NUIRippleImageButton>(R.id.nuiBtnCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getDimAmount(): Float = 0.7f

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isDialogTransparent(): Boolean = true

    override fun isCancellable(): Boolean = true

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            color1: Int? = null,
            color2: Int? = null,
            colorPressed: Int? = null
        ) : NUIDatePickerDialogFragment {
            // The colors are set as plain fields rather than as arguments, so they exist only on
            // this instance.
            val dialogFragment = NUIDatePickerDialogFragment()
            dialogFragment.color1 = color1
            dialogFragment.color2 = color2
            dialogFragment.colorPressed = colorPressed
            dialogFragment.show(fragmentManager, "NUIDatePickerDialogFragment")
            return dialogFragment
        }
    }

}
