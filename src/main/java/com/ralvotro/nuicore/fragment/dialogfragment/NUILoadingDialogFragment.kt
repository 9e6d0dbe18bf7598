/*
 * Shows a dialog with a single line of text that the user can't close, to cover the screen while
 * work runs. get() builds the fragment and carries the message, and show() does the same and then
 * displays it. initialize reads the message back, falling back to a fixed default when none was
 * given.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.model.NUICarrierData

class NUILoadingDialogFragment : NUIBaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.nui_dialog_loading
    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.5f

    private lateinit var loadingText : String

    override fun initialize(view: View) {
        loadingText = getStringFromCarrier("loadingText") ?: "Hold on for a while ..."
        // Back presses and outside taps no longer close it, so the caller must dismiss it.
        this.isCancelable = false

        requireView().findViewById<TextView>(R.id.tvLoadText).text = loadingText
    }

    companion object{
        fun show(fragmentManager:FragmentManager,loadingText : String? = null): NUILoadingDialogFragment {
            val dialogFragment = get(loadingText)
            dialogFragment.show(fragmentManager)
            return dialogFragment
        }

        /**
         * Builds the fragment without showing it, so the caller can show it later through its own
         * manager.
         */
        fun get(loadingText : String? = null): NUILoadingDialogFragment {
            val dialogFragment = NUILoadingDialogFragment()
            dialogFragment.carryData(NUICarrierData("loadingText",loadingText))
            return dialogFragment
        }
    }
}
