/*
 * Result callback that first hides the loading indicator, then opens ChangeEmailActivity on
 * success or shows the returned message as a toast on failure.
 */
package com.ralvivia.HondaTouch.ui.activity

private class UserProfileActivityInitialize51(val mActivity: UserProfileActivity) :
    Function2<Boolean, String, Unit> {
    override fun invoke(b: Boolean, s: String) {
        mActivity.hideLoading()
        if (b) mActivity.startActivity(ChangeEmailActivity::class.java)
        else mActivity.toast(s)
    }
}
