/*
 * Fills a widget from a stored income range: the description is set as both the displayed value
 * and the form value, and the income code goes into the form value's code.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.IncomeRange
import com.braratra.istudio.iform.json.FormWidget

private class UserProfileActivitySetUIDataWithPreviousDataFromDatabase10(val incomeRange: IncomeRange) :
    Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        with(it) {
            value = incomeRange.incomeDesc
            formValue.value = incomeRange.incomeDesc
            formValue.code = incomeRange.incomeCode
        }
    }
}
