/*
 * Describes one form widget as a mutable bag of layout, font, validation and input settings plus
 * callback lambdas, and also acts as a FormValueItem so widgets can serve as options of another
 * widget. Option children live in childElements. setChildItems or the companion factories build
 * them, and getComponentById looks one up. selectValueById or selectValue gathers the matching
 * children's formValue objects into this widget's own formValue.values, so children must be set
 * before selecting. The FormValueItem overrides expose inpId, caption and value as an item's id,
 * display value and data.
 */
package com.braratra.istudio.iform.json

import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.FormValueItem
import com.braratra.istudio.iform.view.IFormCheckBox
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.match

open class FormWidget : FormDesignProperties(), FormGeneralProperties, FormFontProperties, FormValueItem {
    override var intLayout: Int? = 0
    var layout: Int = 0
    override var horizontalAlign: Int? = 0
    override var verticalAlign: Int? = 0
    override var background:            FormDesignProperties? = null
    override var otherDesign: FormDesignProperties? = null
    override var fontSize: Int? = null
    override var fontBoldItalic: Int? = null
    override var fontHexColor: String?          = null
    override var fontLabelHexColor: String?     = null
    override var fontLabelHighlightHexColor: String?     = null
    override var fontErrorHexColor: String?     = null
    override var fontHighlightHexColor: String? = null
    override var textboxColorDefault: String? = null
    override var textboxColorDisabled: String? = null
    override var textboxColorFocused: String? = null
    override var textboxDefaultStrokeWidth: Double? = null
    override var textboxFocusedStrokeWidth: Double? = null
    var fontBorderThickness: Int? = null
    var topSpacing:     Int? = null
    var bottomSpacing:  Int? = null
    var leftSpacing:    Int? = null
    var rightSpacing:   Int? = null
    var preferredWidth: Float? = null
    var preferredHeight: Float? = null
    var layoutWeight: Double? = null
    var preferredCaptionWidth: Int? = null
    var validateErrMsg:                     String? = null
    var inputFormat:                        Int? = null
    var maxLen:                             Int? = null
    var minLen:                             Int? = null
    var inputAllowType:                     Double? = null
    var inputAllowRegularExpression:        String? = null
    var inputAllowTypeUserDefine:           String? = null
    var plainUIMode:                        Boolean = false
    var type:                               String = ""
    var singleSelection:                    Boolean? = null
    var chkGroupTxtBoxPreferredWidth:       Int? = null
    var minCharStartInformTxtChanged:       Int? = null
    var textDidChangeDueToEmptyAgainOrMinCharInput: ()->Unit = {}
    var caption:                            String = ""
    var compulsory:                         Boolean = false
    /**
     * Every callback defaults to a no-op lambda, so the widget can invoke it without a null check
     * even when no screen assigned one.
     */
    var onFocus:                            (Boolean)-> Unit = {}
    var onCheckChange:                      (Boolean, String, IFormCheckBox?)-> Unit = { _, _, _, ->  }
    var onValueChange:                      (String, String, Any?)-> Unit = { _, _, _, ->  }
    var onValueSelect:                      (FormWidget)-> Unit = { _ -> }
    var placeHolder:                        String = ""
    var otherTxtPlaceHolder:                String? = null
	var leftFontAwesome:                    String? = null
	var leftFontAwesomeDisabled:            Boolean? = false
	var rightFontAwesome:                   String? = null
	var rightFontAwesomeDisabled:           Boolean? = false
    var showClearText:                      Boolean? = false
	var editable:                           Boolean = true
	var readOnly:                           Boolean = false
    // readOnly's is-form, as the profile screen sets it
    var isReadOnly: Boolean
        get() = readOnly
        /**
         * Without this JVM name the setter would compile to setReadOnly and clash with the setter
         * of readOnly; both properties read and write the same readOnly value.
         */
        @JvmName("setIsReadOnly") set(value) { readOnly = value }
    var show:                               Boolean = true
    var onRightIconClick:                   ()-> Unit = {}
    var onLeftIconClick:                    ()-> Unit = {}
    var onWholeIconClick:                   ()-> Unit = {}
    var onClick:                            (String)-> Unit = { _ -> }
    /**
     * The default check accepts any string.
     */
    var contentCheck:                       (String)-> Boolean = { _: String -> true }
    var onWholeClickEnabled:                Boolean? = false
    var animate:                            Boolean? = null
    var onLoadFinished:                     (Boolean)-> Unit = { _: Boolean -> }

    var minValue: Double?               = null
    var maxValue: Double?               = null

    var minSelection:                 Int? = null
    var spaceBetIntHoriComponent:     Double? = null
    var butBesideImage:                 String? = null
    var minDate:                        String? = null
    var maxDate:                        String? = null
    var numOfLine:                         Int? = null

    var selected:                           Boolean? = null

    /**
     * Starts empty and is replaced as a whole by setChildItems rather than appended to; lookups
     * and selection walk it in list order.
     */
    var childElements:                      List<FormWidget> = ArrayList()

    /**
     * Returns the first child in list order whose inpId matches id under NUIStringUtil.match, or
     * null when there are no children or nothing matches; a later child with the same id is never
     * reached.
     */
    fun getComponentById(id: String): FormWidget? {
        return this.childElements.firstOrNull {
            NUIStringUtil.match(it.inpId, id)
        }
    }

    /**
     * Replaces all existing children with new widgets built from list, copying each item's id to
     * inpId and its display value to caption, with a null value becoming an empty caption; other
     * properties keep their defaults, and an empty list leaves no children.
     */
    fun setChildItems(list: List<FormValueItem>) {

        val newList =  list.map {
            val wi = FormWidget()
            wi.inpId = it.getItemId()
            wi.caption = it.getItemValue() ?: ""
            wi
        }

        this.childElements = newList
    }

    /**
     * Clears selected on every child, then collects the formValue of each child whose item id
     * matches any given id, first stamping the child's id into it. The result replaces
     * formValue.values, so calling with no ids empties it; ids "a","a" against child "a" add that
     * child twice.
     */
    fun selectValueById(vararg inpId: String) {
        val values = ArrayList<FormValue>()
        this.childElements.forEach {
            it.selected = null
            inpId.forEach { id ->
                if (it.getItemId().match(id)) {
                    it.formValue.id = it.getItemId()
                    values.add(it.formValue)
                }
            }
        }
        formValue.values = values
    }

    // Matches each child by id, caption or value
    fun selectValue(vararg inpId: String) {
        val values = ArrayList<FormValue>()
        this.childElements.forEach {
            it.selected = null
            inpId.forEach { id ->
                if (it.getItemId().match(id) || it.caption.match(id) || it.value.match(id)) {
                    it.formValue.id = it.getItemId()
                    values.add(it.formValue)
                }
            }
        }
        formValue.values = values
    }

    var formBody: FormBody? = null

    var value:                              String? = null
    var optionInStrArr:                     List<String> = ArrayList()
    /**
     * Holds this widget's selection: both select methods overwrite its values list, and
     * newCheckBoxItem stores its value argument here.
     */
    var formValue = FormValue()

    override fun getItemId(): String? = this.inpId
    override fun getItemValue(): String? = this.caption
    /**
     * Data comes from the value field, not from formValue, so a value given to newCheckBoxItem is
     * not returned here.
     */
    override fun getItemData(): Any? = value

    companion object {
        fun newSpinnerItem(id: String, display: String, fontHexColor: String): FormWidget {
            val w = FormWidget()
            w.apply {
                inpId = id
                this.caption = display
                // let on a non-null String always runs its block, so the color is always copied.
                fontHexColor.let { this.fontHexColor =   it }
            }
            return w

        }

        fun newCheckBoxItem(id: String, display: String, fontHexColor: String, value: String? = null): FormWidget {
            val w = FormWidget()
            w.apply {
                inpId = id
                this.caption = display
                fontHexColor.let { this.fontHexColor =   it }
                // A null default leaves formValue.value null; whatever is set here travels with
                // the formValue that selection collects.
                w.formValue.value = value
            }
            return w

        }
    }
}
