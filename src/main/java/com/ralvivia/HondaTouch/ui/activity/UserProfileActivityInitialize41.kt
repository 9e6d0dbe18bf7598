/*
 * Result callback that first hides the loading indicator, then opens ChangePasswordActivity on
 * success or shows the returned message as a toast on failure.
 */
package com.ralvivia.HondaTouch.ui.activity

private class UserProfileActivityInitialize41(val mActivity: UserProfileActivity) :
    Function2<Boolean, String, Unit> {
    override fun invoke(b: Boolean, s: String) {
        mActivity.hideLoading()
        if (b) mActivity.startActivity(ChangePasswordActivity::class.java)
        else mActivity.toast(s)
    }
}
