/*
 * Click callback that opens the race picker for a result. It hands over the selectable rows
 * together with the full list of races.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.Race
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemRaceDropdownSelect

internal class UserProfileActivityRaceRightIconClick(
    val mActivity: UserProfileActivity,
    val races: ArrayList<RecyclerItemRaceDropdownSelect.DropdownRaceSelect>,
    val combinedRace: List<Race>
) : Function0<Unit> {
    /**
     * The last argument is null, so no typed-in entry is given to this picker.
     */
    override fun invoke() {
        // Passes both the selectable items and the full combinedRace list. Request code 1019 marks
        // the reply as the race result.
        mActivity.startActivityForResult(
            DropdownRaceSelectActivity.getIntent(mActivity, "Race", races, combinedRace, null), AppActivity.REQ_SELECT_RACE
        )
    }
}
