/*
 * Wires a postcode widget so its content goes through the five-character check and each value
 * change may auto-fill state and city.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal class ConfigurePostcodeField(private val activity: RegistrationPersonalDetailsActivity) : Function1<FormWidget, Unit> {
    override fun invoke(postbocdeFormWidget: FormWidget) {
        postbocdeFormWidget.apply {
            contentCheck = PostcodeLengthCheckTwo
            onValueChange = PostcodeAutoPopulateTwo(activity)
        }
    }

}
