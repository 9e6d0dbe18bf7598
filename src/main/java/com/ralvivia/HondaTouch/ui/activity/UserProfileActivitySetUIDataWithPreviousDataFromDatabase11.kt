/*
 * Fills a widget from a stored race record: the race text is set as both the displayed value and
 * the form value.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.Race
import com.braratra.istudio.iform.json.FormWidget

private class UserProfileActivitySetUIDataWithPreviousDataFromDatabase11(val raceMapping: Race) :
    Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        with(it) {
            value = raceMapping.race
            formValue.value = raceMapping.race
        }
    }
}
