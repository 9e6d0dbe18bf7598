/*
 * Click callback that opens the occupation picker for a result. The picker lists occList plus one
 * typed-in row shown by RecyclerItemDropdownSelectOther.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelectOther

internal class UserProfileActivityOccupationRightIconClick(
    val mActivity: UserProfileActivity,
    val occList: ArrayList<RecyclerItemDropdownSelect.DropdownSelect>
) : Function0<Unit> {
    /**
     * The typed-in row is built with a null value, so bindValue shows an empty text box each time
     * the picker opens. The "other" id is what getUniqueId returns for that row.
     */
    override fun invoke() {
        // Besides occList, the picker gets one extra entry with code "other", label "Others" and
        // the text "Please specify". Request code 1012 tells this reply apart from the income
        // (1011) and race (1019) pickers.
        mActivity.startActivityForResult(
            DropdownSelectActivity.getIntent(
                mActivity,
                "Occupation",
                occList,
                RecyclerItemDropdownSelectOther.DropdownSelectOther(
                    "other",
                    "Others",
                    null,
                    "Please specify"
                )
            ), AppActivity.REQ_SELECT_OCCUPATION
        )
    }
}
