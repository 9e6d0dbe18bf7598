/*
 * A WebView that acts as a form component: the form hands it its content, and it keeps the widget
 * to report its id.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget

/**
 * A form's web page widget: loads the widget's value, a URL, as the image widget does.
 */
class IFormWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs), IFormComponent {
    private var formWidget: FormWidget? = null

    override fun getComponentId(): String? = formWidget?.inpId

    /**
     * Other FormContent kinds are ignored; a widget with a null value is kept but loads nothing.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            formWidget = content
            content.value?.let { loadUrl(it) }
        }
    }
}
