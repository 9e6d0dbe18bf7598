/*
 * Shows a single zero-state message that the caller supplies at creation; the message is carried
 * as fragment data rather than passed as a constructor argument.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.model.NUICarrierData

class NoDealersFragment: AppFragment() {
    companion object {
        fun getFragment(zeroStateMessage: String): NoDealersFragment {
            val fragment = NoDealersFragment()
            fragment.carryData(NUICarrierData("zeroStateMessage", zeroStateMessage))
            return fragment
        }
    }
    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.dealers_zero_state_text).apply {
            // Reads back the message that getFragment stored under the same key.
            text = getStringFromCarrier("zeroStateMessage")
        }
    }

    override fun getLayoutId() = R.layout.fragment_no_dealers
}
