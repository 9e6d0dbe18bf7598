/*
 * Holds a form's widgets, rule matrices and style settings, and walks its widget tree. Lookup and
 * listener hooking start from inputs and recurse into each widget's nested formBody inputs. Lookup
 * and click hooking also recurse through childElements. Hooking wraps each widget's existing
 * callback rather than replacing it.
 */
package com.braratra.istudio.iform.json

import com.braratra.istudio.imapper.condition.IConditionKeyMapList
import com.braratra.istudio.imapper.web.IValueMapList
import com.ralvotro.nuicore.util.NUIStringUtil

class FormBody : FormContent(), FormGeneralProperties, FormFontProperties {
    /**
     * Top-level widgets, and every traversal starts here in list order.
     */
    var inputs: List<FormWidget> = ArrayList()
    override var otherDesign: FormDesignProperties? = null
    var conditionMatrix: IConditionKeyMapList? = null
    var valueMatrix: IValueMapList? = null
    var jsLogic: String = ""
    override var intLayout: Int? = null
    var overrallPadding: Double = 0.0
    var dividerSpacing: Double = 0.0
    override var horizontalAlign: Int? = 0
    override var verticalAlign: Int? = 0
    /**
     * Defaults to 14 when the source gives no size, while the colour and stroke fields stay null.
     */
    override var fontSize: Int? = 14
    override var fontBoldItalic: Int? = null

    //Color
    override var fontHexColor: String? = null

    override var fontHighlightHexColor: String? = null

    override var fontLabelHexColor: String? = null

    override var fontLabelHighlightHexColor: String? = null
    override var fontErrorHexColor: String? = null
    override var textboxColorDefault: String? = null
    override var textboxColorFocused: String? = null
    var animate: Boolean = false
    override var textboxDefaultStrokeWidth: Double? = null
    override var textboxFocusedStrokeWidth: Double? = null
    override var textboxColorDisabled: String? = null

    override var background: FormDesignProperties? = null

    /**
     * Returns the first depth-first match, or null when nothing matches, so an id shared by
     * several widgets resolves to the earliest one.
     */
    fun getComponentById(id: String): FormWidget? {
        inputs.forEach {
            val result = it.getComponentFromWidget(id)
            if (result != null) {
                return result
            }
        }
        return null
    }

    /**
     * Checks the widget itself, then its childElements, then the inputs of its nested formBody,
     * and returns the first hit found.
     */
    private fun FormWidget.getComponentFromWidget(id: String): FormWidget? {
        if (NUIStringUtil.match(inpId, id)) {
            return this
        }
        if (childElements.isNotEmpty()) {
            childElements.forEach {
                val result = it.getComponentFromWidget(id)
                if (result != null) {
                    return result
                }
            }
        }
        formBody?.let {
            it.inputs.forEach {
                val result = it.getComponentFromWidget(id)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Each call adds another wrapper layer, so calling this twice makes the given listener fire
     * twice for each change.
     */
    fun getAllValueChangeListener(onValueChange: (String?, String?, Any?) -> Unit) {
        inputs.forEach {
            it.getAllValueChangeListener(onValueChange)
        }
    }

    fun getAllOnClickListener(onClickListener: (String?) -> Unit) {
        inputs.forEach {
            it.getAllOnClickListener(onClickListener)
        }
    }

    /**
     * The previous callback runs before the new one, and only nested formBody inputs are visited
     * here, not childElements.
     */
    private fun FormWidget.getAllValueChangeListener(onValueChange: (String?, String?, Any?) -> Unit) {
        val originListener = this.onValueChange
        this.onValueChange = { id, k, v ->
            originListener(id, k, v)
            onValueChange(id, k, v)
        }
        this.formBody?.inputs?.forEach {
            it.getAllValueChangeListener(onValueChange)
        }
    }

    /**
     * Wraps callbacks the same way as for value changes, but visits childElements before the
     * nested formBody inputs.
     */
    private fun FormWidget.getAllOnClickListener(onClickListener: (String?) -> Unit) {
        val originListener = this.onClick
        this.onClick = { source ->
            originListener(source)
            onClickListener(source)
        }

        this.childElements.forEach {
            it.getAllOnClickListener(onClickListener)
        }
        this.formBody?.inputs?.forEach {
            it.getAllOnClickListener(onClickListener)
        }
    }
}
