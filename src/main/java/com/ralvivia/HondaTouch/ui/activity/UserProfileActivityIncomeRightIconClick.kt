/*
 * Click callback that opens the income picker for a result, passing the ranges and null in the
 * slot where the occupation picker passes its free-text entry.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect

internal class UserProfileActivityIncomeRightIconClick(
    val mActivity: UserProfileActivity, val incomeRanges: ArrayList<RecyclerItemDropdownSelect.DropdownSelect>
) : Function0<Unit> {
    override fun invoke() {
        // Request code 1011 lets onActivityResult tell this income reply apart from the occupation
        // (1012) and race (1019) pickers.
        mActivity.startActivityForResult(
            DropdownSelectActivity.getIntent(mActivity, "Monthly Income", incomeRanges, null), AppActivity.REQ_SELECT_MONTHLY_INCOME
        )
    }
}
