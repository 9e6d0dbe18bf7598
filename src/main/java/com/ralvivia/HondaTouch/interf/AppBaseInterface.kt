/*
 * Gives every NUILoadingInterface implementer a default loading dialog, built by
 * LoadingDialogFragment from the supplied text.
 */
package com.ralvivia.HondaTouch.interf

import com.ralvivia.HondaTouch.ui.dialog.LoadingDialogFragment
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.interf.NUILoadingInterface

interface AppBaseInterface : NUILoadingInterface {
    override fun getLoadingDialog(loadingText: String): NUIBaseDialogFragment = LoadingDialogFragment.get(loadingText)
}
