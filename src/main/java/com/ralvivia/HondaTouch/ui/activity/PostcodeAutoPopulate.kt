/*
 * Handles postcode lookup in two roles. As a value-change listener, it reads txtPostalCode and,
 * when that value has exactly five characters, asks the activity to auto-populate state and city.
 * As an Anko async task, it looks up the stored mapping for its own postcode and reports found or
 * not found through the callback. When a mapping is found, it then posts the state spinner update
 * and then the city spinner update to the UI thread.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class PostcodeAutoPopulate(
    private val postcode: String,
    private val callback: Function1<Boolean, Unit>,
    private val activity: RegistrationPersonalDetailsActivity
) : Function1<AnkoAsyncContext<RegistrationPersonalDetailsActivity>, Unit>, Function3<String, String, Any?, Unit> {

    /**
     * As a value-change listener: reads txtPostalCode from the form; the callback arguments are not used.
     */
    constructor(activity: RegistrationPersonalDetailsActivity) : this("", {}, activity)

    override fun invoke(asyncContext: AnkoAsyncContext<RegistrationPersonalDetailsActivity>) {
        val mapping: PostcodeCityStateMapping? = PostcodeCityStateMappingRepo.get().getByPostCode(postcode)
        if (mapping != null) {
            callback(true)
            asyncContext.uiThread(UpdateSpnStateComponent(activity, mapping))
            asyncContext.uiThread(UpdateSpnCityComponent(activity, mapping))
        } else {
            callback(false)
        }
    }

    override fun invoke(id: String, value: String, change: Any?) {
        val postcode = activity.iform.getFormResultHashMap(false)["txtPostalCode"]?.value
        // For example, "12345" triggers the lookup, while "1234", "123456" or a missing field does
        // nothing.
        if (postcode?.length == 5) {
            activity.autoPopulateStateAndCityBasedOnPostcode(postcode!!)
        }
    }
}
