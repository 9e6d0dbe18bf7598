package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormDesignProperties
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormUtil

/**
 * ---------------------------------------------------------------------
 * IFormBackgroundView
 * ---------------------------------------------------------------------
 * This class represents the background view for the IForm view
 */
class IFormBackgroundView(context: Context, attrs: AttributeSet?) :
    View(context, attrs), IFormComponent {

    /**
     * FORM BACKGROUND
     */
    private var formBackground: FormDesignProperties? = null

    /**
     * ---------------------------------------------------------------------
     * setFormContent(content: FormContent)
     * ---------------------------------------------------------------------
     * This function loads the form background data from the form content
     * After that, we will reload attributes from that form background data
     */
    override fun setFormContent(content: FormContent) {
        // Only FormDesignProperties and FormWidget are handled. Any other content type leaves the
        // current background unchanged.
        if (content is FormDesignProperties) {
            formBackground = content
            reloadAttributes()
        } else if (content is FormWidget) {
            // If the form background is set, initialize it
            if (content.background != null) {
                // A widget's own background object wins, and its colorChoice, colorChoice2,
                // gradientOrientation and cornerRadius are then not consulted.
                formBackground = content.background
            } else {
                // If there is no form background, just use the colorChoice, colorChoice2, gradientOrientation
                // and corner-radius.
                formBackground = FormDesignProperties().apply {
                    colorChoice = content.colorChoice
                }.apply {
                    colorChoice2 = content.colorChoice2
                }.apply {
                    gradientOrientation = content.gradientOrientation
                }.apply {
                    cornerRadius = content.cornerRadius
                }
            }

            reloadAttributes()
        }
    }

    /**
     * ---------------------------------------------------------------------
     * reloadAttributes()
     * ---------------------------------------------------------------------
     * This function will reload attributes from the formBackground
     */
    private fun reloadAttributes() {
        // Null only until supported content has been set, in which case nothing is drawn or laid
        // out again.
        formBackground?.let {
            background = FormUtil.getBackgroundDrawable(it, context)

            invalidate()
            requestLayout()
        }
    }

    /**
     *
     * ---------------------------------------------------------------------
     * getComponentId(): String
     * ---------------------------------------------------------------------
     * This getter function will return "decor" as the component ID
     */
    override fun getComponentId(): String {
        // Fixed id, so every background view reports the same id whatever content it holds.
        return "decor"
    }
}
