/*
 * Acts as a form component whose id comes from whichever content was set last. Both a FormBody and
 * a FormWidget that carries a nested body lead to bind. bind only triggers a redraw and relayout,
 * so no child views are created here.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget

class IFormFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), IFormComponent {

    private var formContent: FormContent? = null

    override fun getComponentId(): String? {
        return formContent?.inpId
    }

    override fun setFormContent(content: FormContent) {
        this.formContent = content
        if (content is FormBody) {
            bind(content)
        } else if (content is FormWidget) {
            // A widget without a nested body is stored, so its id is reported, but nothing is
            // redrawn.
            if (content.formBody != null) {
                bind(content.formBody!!)
            }
        }
    }

    private fun bind(formBody: FormBody) {
        reloadAttributes()
    }

    private fun reloadAttributes() {
        this.invalidate()
        this.requestLayout()
    }
}
