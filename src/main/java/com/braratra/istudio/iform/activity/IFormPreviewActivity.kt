/*
 * Shows a FormBody in an IFormContentView beneath a toolbar. startPreview hands the body over
 * twice, as a companion-object reference and as Gson JSON in the Intent. initialize uses the
 * reference when it is set and otherwise parses the JSON, then binds the result to the view. The
 * toolbar's close item finishes the screen.
 */
package com.braratra.istudio.iform.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar

class IFormPreviewActivity : NUIBaseActivity() {
    private lateinit var formBody: FormBody

    override fun getLayoutId(): Int {
        return R.layout.iform_preview_activity
    }

    override fun initialize() {
        // Throws if this activity is started without going through startPreview. The Intent also
        // carries the form body as JSON, so it is still available when the activity is restored.
        formBody = tempFormBody
            ?: Gson().fromJson(intent.getStringExtra(EXTRA_FORM_JSON), FormBody::class.java)

        val rootView = findViewById<IFormContentView>(R.id.formView)
        rootView.bind(formBody)
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getNUIToolbar(): NUIToolbar? {
        return findViewById(R.id.toolbar)
    }

    /**
     * Only the close item is handled; any other action id does nothing.
     */
    override fun onNUIToolbarItemSelected(actionId: Int) {
        when (actionId) {
            R.id.tbClose -> { finish() }
        }
    }

    companion object {

        /**
         * startPreview sets this before startActivity, so initialize can use the object without
         * parsing; being static, it holds the most recently previewed body for the whole process.
         */
        private var tempFormBody: FormBody? = null

        private const val EXTRA_FORM_JSON = "formJson"

        fun startPreview(context: Context, formBody: FormBody) {
            tempFormBody = formBody

            val intent = Intent(context, IFormPreviewActivity::class.java)
            intent.putExtra(EXTRA_FORM_JSON, Gson().toJson(formBody))
            context.startActivity(intent)
        }

        /**
         * Parses once here, then goes through the FormBody overload, which stores the object and
         * serializes it back to JSON for the Intent.
         */
        fun startPreview(context: Context, json: String) {
            val formBody = Gson().fromJson(json, FormBody::class.java)
            startPreview(context, formBody)
        }
    }
}
