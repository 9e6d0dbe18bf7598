/*
 * Builds and hosts a form inside a linear layout found in onCreate. Components come either from
 * JSON set in the layout XML or from a FormBody passed to bind, and FormBuilder plugs them in.
 * Only bind keeps the FormBody, so looking up widget data by id works only for bound forms. Work
 * on components is posted to the view queue, which keeps it after an earlier posted bind.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormBuilder
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.catch_

open class IFormContentView(context: Context, attrs: AttributeSet?) :
    BaseView(context, attrs) {

    lateinit var lytFormLayout: IFormLinearLayout
    private var formBody: FormBody? = null
    var afterBindCallback: () -> Unit = {}

    override fun getLayoutId() = R.layout.iform_layout

    override fun onCreate(attrs: AttributeSet?) {
        // This must be set before bind or any lookup runs, since every later step plugs into or
        // searches this layout.
        lytFormLayout = baseView.findViewById(R.id.lytFormLayoutLinear)
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.IFormContentView)

            // Optional form definition given as JSON in the layout XML
            val jsonRaw = ta.getString(R.styleable.IFormContentView_formContent)

            if (!jsonRaw.isNullOrEmpty()) {
                catch_ {
                    // The parsed body is not stored in formBody, so getComponentForm returns null
                    // for a form defined this way.
                    Gson().fromJson(jsonRaw, FormBody::class.java).let { body ->
                        FormBuilder.plugInAllComponents(body, lytFormLayout)

                        invalidate()
                        requestLayout()
                    }
                }
            }

            ta.recycle()

        }
    }

    /**
     * The body is stored at once, but the components are plugged in on a later UI pass, so
     * afterBindCallback runs only once the views exist.
     */
    fun bind(formBody: FormBody) {
        this.formBody = formBody

        this.post {
            FormBuilder.plugInAllComponents(formBody, lytFormLayout)

            afterBindCallback()

            invalidate()
            requestLayout()
        }
    }

    fun updateComponent(formWidget: FormWidget) {
        // inpId must be non-null. An id with no matching view is ignored.
        getComponentView(formWidget.inpId!!)?.setFormContent(formWidget)
    }

    fun getComponentView(id: String): IFormComponent? {
        return FormBuilder.getComponentFromForm(id, this)
    }

    fun updateComponentVisibility(id: String, visible: Boolean) {
        // This is posted in the same way as bind, so a call made right after bind acts on the
        // components that bind plugs in.
        this.post {
            val form = getComponentForm(id)
            val component = getComponentView(id)
            if (component != null) {
                // The flag is kept on the widget data only when a bound form has that id, and the
                // view is hidden with GONE rather than INVISIBLE.
                form?.show = visible
                (component as View).visibility =
                    NUIDisplayUtil.visibility_true_visible_false_gone(
                        visible
                    )
            }
        }
    }

    fun getComponentForm(id: String): FormWidget? {
        if(formBody == null) return null

        return formBody!!.getComponentById(id)
    }
}
