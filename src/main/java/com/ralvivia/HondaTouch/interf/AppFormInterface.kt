/*
 * Builds an IForm from a JSON form description read from app assets and binds it to the
 * implementer's content view. Implementers supply the view, the asset filename and two listener
 * properties; setupIForm reads the JSON, builds the form, stores it in iform, and routes every
 * field value change and click to those listeners.
 */
package com.ralvivia.HondaTouch.interf

import android.content.Context
import com.ralvivia.HondaTouch.utils.IFormUtil
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.util.log

interface AppFormInterface {
    var iform: IForm
    var allValueChangeListener: (id: String, label: String, textChanged: Any?) -> Unit
    var allOnClickListener: (id: String) -> Unit

    /**
     * Must run after getFormView returns a usable view; iform holds nothing from this code until
     * this call.
     */
    fun setupIForm(context: Context){
        val form = IFormUtil.getFormSampleFromAssets(context, getJSONFilename())
        log("Setting up IForm with json : $form")
        iform = IForm.Builder()
            .content(form)
            .allValueChangeListener{ id, label, textChanged ->
                allValueChangeListener(id.orEmpty(), label.orEmpty(), textChanged)
            }
            .allClickListener {
                // A null id reaches the listener as an empty string, never as null.
                allOnClickListener(it.orEmpty())
            }
            .build(getFormView())
    }

    fun getFormView(): IFormContentView

    fun getJSONFilename(): String
}
