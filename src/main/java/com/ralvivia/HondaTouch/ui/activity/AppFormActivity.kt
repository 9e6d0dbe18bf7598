/*
 * Base for screens backed by an IForm. After the parent's preInitialize, it calls the
 * AppFormInterface default setupIForm with the activity itself. The extension getIform returns
 * that form; reading the lateinit iform before assignment throws.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import com.ralvivia.HondaTouch.interf.AppFormInterface
import com.braratra.istudio.iform.IForm

abstract class AppFormActivity : AppActivity(), AppFormInterface {

    override lateinit var iform: IForm

    override fun setupIForm(context: Context) {
        super<AppFormInterface>.setupIForm(context)
    }

    override fun preInitialize() {
        super.preInitialize()

        log("Setting up IForm")
        setupIForm(this)
    }

}

/** Form screens read their form as getIform(). */
fun AppFormInterface.getIform(): IForm = iform
