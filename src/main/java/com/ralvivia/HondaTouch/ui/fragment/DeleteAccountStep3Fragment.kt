/*
 * Final step of account deletion; it only inflates its layout and needs no setup, so `initialize`
 * is left empty.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R

class DeleteAccountStep3Fragment : AppFragment() {

    companion object {
        fun getFragment(): DeleteAccountStep3Fragment {
            return DeleteAccountStep3Fragment()
        }
    }

    override fun initialize(view: View) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_account_step3
    }
}
