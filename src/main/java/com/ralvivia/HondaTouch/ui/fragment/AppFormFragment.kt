/*
 * Form fragment base: holds the IForm required by AppFormInterface and prepares it during view
 * setup.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Context
import android.view.View

import com.ralvivia.HondaTouch.interf.AppFormInterface
import com.braratra.istudio.iform.IForm

abstract class AppFormFragment : AppFragment(), AppFormInterface {
    override lateinit var iform: IForm

    override fun preInitialize(view: View) {
        super.preInitialize(view)
        // Runs after the parent's preInitialize, and throws if the fragment has no context.
        setupIForm(context!!)

    }
}

/** Form fragments read their form as getIform(). */
fun AppFormInterface.getIform(): IForm = iform
