package com.ralvotro.nuicore.interf

import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.fragment.dialogfragment.NUILoadingDialogFragment

interface NUILoadingInterface {
    var dialogLoading: NUIBaseDialogFragment?

    fun getLoadingDialog(loadingText: String = "Hold on for a while ..."): NUIBaseDialogFragment {
        return NUILoadingDialogFragment.get(loadingText)
    }

    fun showLoading(loadingText: String = "Hold on for a while ...") {
        // An earlier dialog is dismissed before being replaced, even if it is not visible yet,
        // so only the newest loading dialog stays referenced.
        dialogLoading?.apply {
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        dialogLoading = getLoadingDialog(loadingText = loadingText)
        dialogLoading!!.show(appFragmentManager)

    }

    val appFragmentManager: FragmentManager

    fun hideLoading() {
        dialogLoading?.apply {
            // Any exception from dismiss is swallowed so that the reference below is still
            // cleared.
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        dialogLoading = null
    }

}
