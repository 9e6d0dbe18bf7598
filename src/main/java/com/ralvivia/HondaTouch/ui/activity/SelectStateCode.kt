/*
 * Selects the mapping's state code in a form widget; it fails with a null-pointer exception when
 * the mapping has no state code.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.braratra.istudio.iform.json.FormWidget

internal class SelectStateCode(
    private val mapping: PostcodeCityStateMapping
) : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.selectValue(*arrayOf(mapping.stateCode!!))
    }
}
