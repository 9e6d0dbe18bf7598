/*
 * Applies form data to a linear layout that draws dividers between its children. setFormContent
 * accepts either a form body or a widget that wraps one. bind copies the body's layout type,
 * divider spacing and animation flag into fields. reloadAttributes then applies those fields as
 * divider padding, orientation and a redraw. The form content is also kept so that getComponentId
 * can return its input id.
 */
package com.braratra.istudio.iform.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil

open class IFormLinearLayout constructor(context: Context, attrs: AttributeSet?) :
    NUIDividerLinearLayout(context, attrs), IFormComponent {

    /**
     * Kept only so getComponentId can read the id, and it is stored even when nothing gets bound.
     */
    private var formContent: FormContent? = null

    private var intLayout: Int? = null
    private var linearPadding: Int? = null
    private var animate: Boolean? = null

    init {
        init()
    }

    private fun init() {
        intLayout = null
        linearPadding = null
        animate = null
    }

    override fun getComponentId(): String? {
        return formContent?.inpId
    }

    /**
     * Content that is neither a body nor a widget is stored but changes no attributes. The same
     * holds for a widget whose formBody is null.
     */
    override fun setFormContent(content: FormContent) {
        this.formContent = content
        if (content is FormBody) {
            bind(content)
        } else if (content is FormWidget) {
            content.formBody?.let {
                bind(it)
                animate = content.animate
            }
        }
    }

    /**
     * The animation flag is read before reloadAttributes. A true flag turns on CHANGING
     * transitions, and nothing here turns them off again.
     */
    private fun bind(formBody: FormBody) {
        intLayout = formBody.intLayout
        linearPadding = formBody.dividerSpacing.toInt()
        animate = formBody.animate

        if (animate == true) {
            enableAnimateLayoutChanges()
        }

        reloadAttributes()
    }

    private fun reloadAttributes() {
        // reloadAttributes is only called from bind, so linearPadding is set by this point. The
        // value is in dp and is converted to pixels here.
        setDividerPadding(NUIDisplayUtil.dp_to_px(linearPadding, context).toInt())
        showDividers = SHOW_DIVIDER_MIDDLE
        // unknown layout types fall back to vertical
        if (intLayout == null || intLayout == LinearLayoutType.VERTICAL.value) orientation =
            VERTICAL
        else if (intLayout == LinearLayoutType.HORIZONTAL.value) orientation = HORIZONTAL
        else orientation = VERTICAL

        // Both calls are needed so the new orientation and divider padding are measured and drawn
        // again.
        invalidate()
        requestLayout()
    }

    //animate general layout changes of the children (CHANGING transitions)
    fun enableAnimateLayoutChanges() {
        // The work is posted to run after the current message. If no LayoutTransition is set on
        // the layout, the safe call does nothing.
        post { layoutTransition?.enableTransitionType(LayoutTransition.CHANGING) }
    }
}
