/*
 * Turns a parsed FormBody into a tree of Android views. plugInAllComponents prepares a root
 * IFormLinearLayout, clears it, then walks form.inputs in order. For each widget,
 * getViewForComponent builds the view and insertIntoLayout places it either straight in the root
 * or in an inner horizontal row, which is handed from one widget to the next. Container widgets
 * recurse through plugInInnerLinearLayoutForContent, which runs plugInAllComponents again on their
 * nested FormBody. Styling flows downward through configureGeneralDetail before each view receives
 * its content. The remaining helpers read form text from assets, search a view tree by component
 * id, and map align codes to Gravity flags.
 */
package com.braratra.istudio.iform.util

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.ComponentType
import com.braratra.istudio.iform.data.constants.HorizontalAlign
import com.braratra.istudio.iform.data.constants.LayoutType
import com.braratra.istudio.iform.data.constants.VerticalAlign
import com.braratra.istudio.iform.json.FormBody
import com.braratra.istudio.iform.json.FormFontProperties
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormBackgroundView
import com.braratra.istudio.iform.view.IFormButtonGroup
import com.braratra.istudio.iform.view.IFormCardView
import com.braratra.istudio.iform.view.IFormCheckBoxGroup
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.view.IFormComponent
import com.braratra.istudio.iform.view.IFormFrameLayout
import com.braratra.istudio.iform.view.IFormImageView
import com.braratra.istudio.iform.view.IFormInputField
import com.braratra.istudio.iform.view.IFormInputText
import com.braratra.istudio.iform.view.IFormLabel
import com.braratra.istudio.iform.view.IFormLinearLayout
import com.braratra.istudio.iform.view.IFormNumPad
import com.braratra.istudio.iform.view.IFormSignaturePad
import com.braratra.istudio.iform.view.IFormSpinner
import com.braratra.istudio.iform.view.IFormWebView
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Property form of IFormComponent.setFormContent(), as the builder assigns contents (write-only).
 */
private var IFormComponent.formContent: FormContent?
    get() = null
    set(content) {
        // A null content is ignored, so the view keeps whatever it had; nothing is stored, which
        // is why reading the property always gives null.
        content?.let { setFormContent(it) }
    }

/**
 * Holds no state of its own; everything it changes lives in the views and form objects passed to
 * it.
 */
object FormBuilder {
    fun plugInAllComponents(form: FormBody, linearLayout: IFormLinearLayout) {
        // The form's padding is converted from dp to pixels and truncated by toInt, then used on
        // all four sides.
        val padding = NUIDisplayUtil.dp_to_px(form.overrallPadding.toFloat(), linearLayout.context).toInt();
        linearLayout.setPadding(padding, padding, padding, padding);
        linearLayout.setDividerPadding(NUIDisplayUtil.dp_to_px(form.dividerSpacing.toFloat(), linearLayout.context).toInt())
        // Dividers are drawn only between children, never before the first or after the last, so
        // dividerSpacing affects only the gaps between widgets.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        form.background?.let { linearLayout.background = FormUtil.getBackgroundDrawable(it,linearLayout.context) }
        if(form.animate){
            linearLayout.enableAnimateLayoutChanges();
        }
        setLinearLayoutGravity(linearLayout,form.horizontalAlign,form.verticalAlign)
        // Clearing first makes a second call rebuild the layout instead of appending a duplicate
        // set of widgets.
        linearLayout.removeAllViews();
        // currentWidget trails one step behind and holds the previous widget; lastLinearLayout is
        // the open horizontal row, if any, that the next widget may join.
        var currentWidget:FormWidget?=null
        var lastLinearLayout: IFormLinearLayout?=null;
        form.inputs.forEach { widget ->
            widget.formValue.id = widget.inpId
            // The returned row replaces the open one. A FULL_HORIZONTAL widget, an unknown type or
            // an unknown layout returns null and closes the row. Example: layouts
            // [HORIZONTAL_TOGETHER, HORIZONTAL_TOGETHER, FULL_HORIZONTAL, HORIZONTAL_TOGETHER]
            // give one row holding the first two widgets, the third widget directly in the root,
            // and a new row for the fourth.
            lastLinearLayout =  insertIntoLayout(form,linearLayout,widget,currentWidget,lastLinearLayout);
            currentWidget = widget;
        }
        // Runs once, after every child is added, so the root is redrawn and measured again with
        // its final contents.
        linearLayout.invalidate()
        linearLayout.requestLayout()
    }


    /**
     * Builds a nested vertical layout for a container widget's own FormBody, fills it, adds it to
     * viewGroup and returns it.
     */
    fun plugInInnerLinearLayoutForContent(
        context: Context,
        viewGroup: ViewGroup,
        formBody: FormBody,
        currentWidget: FormWidget
    ): IFormLinearLayout {
        // Here the widget is the owner and the body is the child. The widget has already inherited
        // from its outer body in getViewForComponent, so styling cascades from outer body to
        // widget to inner body.
        configureGeneralDetail(currentWidget,formBody)
        val iFormLinearLayout = IFormLinearLayout(context, null)
        iFormLinearLayout.formContent = formBody
        // If the constructor left no layout params, fresh WRAP_CONTENT ones are made; any params
        // it did set must be LinearLayout.LayoutParams or the cast throws.
        val layoutParamsFinal =
            if (iFormLinearLayout.layoutParams != null) (iFormLinearLayout.layoutParams as LinearLayout.LayoutParams)
            else LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The inner layout fills its container whenever the container itself is sized by full
        // width, a preferred width or a weight. It wraps only when the container wraps too, so the
        // container's own params decide the real width.
        if (currentWidget.layout == LayoutType.FULL_HORIZONTAL.value) {
            layoutParamsFinal.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (currentWidget.preferredWidth != null) {
            layoutParamsFinal.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (currentWidget.layoutWeight != null) {
            layoutParamsFinal.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParamsFinal.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // With a preferred height the container has a fixed height, and the inner layout fills it;
        // otherwise both wrap their content.
        layoutParamsFinal.height =
            if (currentWidget.preferredHeight != null) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT;
        iFormLinearLayout.layoutParams = layoutParamsFinal
        // plugInAllComponents sets the gravity from formBody's alignment. The next line then
        // replaces it with the widget's own alignment, so swapping these two calls would let the
        // body's alignment win.
        plugInAllComponents(formBody, iFormLinearLayout)
        setLinearLayoutGravity(iFormLinearLayout,currentWidget.horizontalAlign,currentWidget.verticalAlign)
        viewGroup.addView(iFormLinearLayout)
        return iFormLinearLayout;
    }

    // Returns the inner horizontal row the next widget may join, or null when none is open
    private fun insertIntoLayout(
        formBody: FormBody,
        linearLayout: IFormLinearLayout,
        currentWidget: FormWidget,
        lastWidget: FormWidget? = null,
        lastLinearLayout:IFormLinearLayout? = null
    ):IFormLinearLayout? {
        val lastLayoutType = lastWidget?.layout ?: LayoutType.FULL_HORIZONTAL.value;
        val currentLayoutType = currentWidget.layout;
        // Styling is inherited and content is set inside this call; a null result means the type
        // id matched no known component.
        val view = getViewForComponent(formBody, currentWidget, linearLayout.context)
        if (view != null) {
        } else {
            Log.e(FormBuilder::class.java.simpleName,"Component view for type : "+currentWidget.type+" is not found")
            // Returning null here also closes any open row, so the next HORIZONTAL_TOGETHER widget
            // starts a new one.
            return null;
        }
        // The show flag sets visibility, but the view is still inserted, so a hidden widget keeps
        // its slot and position among its siblings.
        view!!.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(currentWidget.show);
        currentWidget.background?.let { view.background = FormUtil.getBackgroundDrawable(it,linearLayout.context) }
        // A full-width widget goes straight into the outer layout, one per line, and ends any open
        // row by returning null.
        if (currentLayoutType == LayoutType.FULL_HORIZONTAL.value) {
            setLinearLayoutGravity(linearLayout,formBody.horizontalAlign,formBody.verticalAlign);
            insertViewHorizontal(linearLayout.context,currentWidget,view,linearLayout,LayoutType.FULL_HORIZONTAL);
            return null;
        } else {
            if (currentLayoutType == LayoutType.HORIZONTAL_TOGETHER.value) {
                // Joins the row left open by the previous widget, or starts a new one when none is
                // open. The ?. calls below do nothing on a new row that has no params yet.
                val iFormInnerHorizontalLayout = lastLinearLayout ?: IFormLinearLayout(linearLayout.context, null);
                iFormInnerHorizontalLayout.layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                iFormInnerHorizontalLayout.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                iFormInnerHorizontalLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // Divider padding comes from the current widget, so each widget that joins resets
                // it for the whole row.
                iFormInnerHorizontalLayout.setDividerPadding(NUIDisplayUtil.dp_to_px(currentWidget.spaceBetIntHoriComponent?.toFloat(), linearLayout.context).toInt())
                setLinearLayoutGravity(iFormInnerHorizontalLayout,formBody.horizontalAlign,formBody.verticalAlign)
                insertViewHorizontal(linearLayout.context,currentWidget,view,iFormInnerHorizontalLayout,LayoutType.HORIZONTAL_TOGETHER);
                // Only a new row has no parent. A reused row is already attached, and adding a
                // view that already has a parent throws IllegalStateException.
                if(iFormInnerHorizontalLayout.parent == null){
                    //newly created object
                    linearLayout.addView(iFormInnerHorizontalLayout)
                }
                return iFormInnerHorizontalLayout;
            } else if(currentLayoutType == LayoutType.NEW_LINE_TOGETHER.value){
                // Always starts a fresh row, even if one is open, and returns it so later
                // HORIZONTAL_TOGETHER widgets join it. Example: [HORIZONTAL_TOGETHER,
                // NEW_LINE_TOGETHER, HORIZONTAL_TOGETHER] gives row A holding the first widget and
                // row B holding the other two.
                val iFormInnerHorizontalLayout = IFormLinearLayout(linearLayout.context, null);
                iFormInnerHorizontalLayout.layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                iFormInnerHorizontalLayout.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                iFormInnerHorizontalLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                iFormInnerHorizontalLayout.setDividerPadding(NUIDisplayUtil.dp_to_px(currentWidget.spaceBetIntHoriComponent?.toFloat(), linearLayout.context).toInt())
                setLinearLayoutGravity(iFormInnerHorizontalLayout,formBody.horizontalAlign,formBody.verticalAlign)
                insertViewHorizontal(linearLayout.context,currentWidget,view,iFormInnerHorizontalLayout,LayoutType.NEW_LINE_TOGETHER);
                linearLayout.addView(iFormInnerHorizontalLayout)
                return iFormInnerHorizontalLayout;
            }
        }
        // Reached only for an unrecognised layout value; the view was built but never added to any
        // parent.
        return null;
    }

    /**
     * Fills each null style field on child from owner and leaves set fields untouched, so the
     * nearest explicit value wins. If both are null the field stays null, and repeating the call
     * changes nothing.
     */
    fun configureGeneralDetail(owner:FormFontProperties,child:FormFontProperties){
        child.fontHexColor =  child.fontHexColor ?: owner.fontHexColor
        child.fontLabelHexColor =  child.fontLabelHexColor ?: owner.fontLabelHexColor
        child.fontErrorHexColor =  child.fontErrorHexColor ?: owner.fontErrorHexColor
        child.fontHighlightHexColor =  child.fontHighlightHexColor ?: owner.fontHighlightHexColor
        child.fontLabelHighlightHexColor =  child.fontLabelHighlightHexColor ?: owner.fontLabelHighlightHexColor
        child.fontBoldItalic =  child.fontBoldItalic ?: owner.fontBoldItalic
        child.fontSize =  child.fontSize ?: owner.fontSize
        child.textboxColorDefault =  child.textboxColorDefault ?: owner.textboxColorDefault
        child.textboxColorDisabled =  child.textboxColorDisabled ?: owner.textboxColorDisabled
        child.textboxColorFocused =  child.textboxColorFocused ?: owner.textboxColorFocused
        child.textboxDefaultStrokeWidth =  child.textboxDefaultStrokeWidth ?: owner.textboxDefaultStrokeWidth
        child.textboxFocusedStrokeWidth =  child.textboxFocusedStrokeWidth ?: owner.textboxFocusedStrokeWidth
    }


    /**
     * Applies margins, alignment and size from the widget to componentView's params, then adds the
     * view to linearLayout.
     */
    private fun insertViewHorizontal(context:Context,
        currentWidget: FormWidget,
        componentView:View,
        linearLayout: NUIDividerLinearLayout,
        layoutType: LayoutType
    ) {
        val finalLayoutParams = if(componentView.layoutParams != null) componentView.layoutParams as LinearLayout.LayoutParams else
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Each spacing value is converted from dp to pixels and truncated by toInt.
        val topSpacing = NUIDisplayUtil.dp_to_px(currentWidget.topSpacing,context).toInt()
        val bottomSpacing = NUIDisplayUtil.dp_to_px(currentWidget.bottomSpacing,context).toInt()
        val leftSpacing = NUIDisplayUtil.dp_to_px(currentWidget.leftSpacing,context).toInt()
        val rightSpacing = NUIDisplayUtil.dp_to_px(currentWidget.rightSpacing,context).toInt()
        finalLayoutParams.topMargin = topSpacing
        finalLayoutParams.bottomMargin = bottomSpacing
        // Start and end margins are used, so left and right spacing swap sides in right-to-left
        // layouts.
        finalLayoutParams.marginStart = leftSpacing
        finalLayoutParams.marginEnd = rightSpacing

        // A vertical LinearLayout honours only the horizontal part of a child's gravity, and a
        // horizontal one only the vertical part, so which half matters depends on the parent.
        setGravityBasedOnHorizontalAlign(finalLayoutParams,currentWidget.horizontalAlign,currentWidget.verticalAlign)

        // In every branch the height is the preferred height in pixels, or WRAP_CONTENT when none
        // is set. Only the width rule differs between branches.
        if (layoutType == LayoutType.FULL_HORIZONTAL) {
            if (currentWidget.preferredWidth != null) {
                val widthPreffered = NUIDisplayUtil.dp_to_px(currentWidget.preferredWidth, context).toInt()
                val heightPreffered =
                    if (currentWidget.preferredHeight == null) LinearLayout.LayoutParams.WRAP_CONTENT else NUIDisplayUtil.dp_to_px(
                        currentWidget.preferredHeight,
                        context
                    ).toInt();
                finalLayoutParams.width = widthPreffered
                finalLayoutParams.height = heightPreffered
                componentView.layoutParams = finalLayoutParams
                linearLayout.addView(componentView);
            } else {
                // A full-width widget with no preferred width stretches across the parent.
                finalLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                val heightPreffered =
                    if (currentWidget.preferredHeight == null) LinearLayout.LayoutParams.WRAP_CONTENT else NUIDisplayUtil.dp_to_px(
                        currentWidget.preferredHeight,
                        context
                    ).toInt();
                finalLayoutParams.height = heightPreffered
                componentView.layoutParams = finalLayoutParams
                linearLayout.addView(componentView);
            }
        } else {
            // Inside a row, a preferred width takes priority; the weight is used only when no
            // preferred width is given.
            if (currentWidget.preferredWidth != null) {
                val widthPreffered = NUIDisplayUtil.dp_to_px(currentWidget.preferredWidth, context).toInt()
                val heightPreffered =
                    if (currentWidget.preferredHeight == null) LinearLayout.LayoutParams.WRAP_CONTENT else NUIDisplayUtil.dp_to_px(
                        currentWidget.preferredHeight,
                        context
                    ).toInt();
                finalLayoutParams.width = widthPreffered
                finalLayoutParams.height = heightPreffered
                componentView.layoutParams = finalLayoutParams
                linearLayout.addView(componentView);
            } else if (currentWidget.layoutWeight != null) {
                // A width of zero plus a weight shares the leftover row space. Example: weights 1
                // and 2 with no fixed widths give one third and two thirds of the free width.
                finalLayoutParams.width = 0
                val heightPreffered =
                    if (currentWidget.preferredHeight == null) LinearLayout.LayoutParams.WRAP_CONTENT else NUIDisplayUtil.dp_to_px(
                        currentWidget.preferredHeight,
                        context
                    ).toInt();
                finalLayoutParams.height = heightPreffered
                finalLayoutParams.weight = currentWidget.layoutWeight!!.toFloat();
                componentView.layoutParams = finalLayoutParams
                linearLayout.addView(componentView);
            } else {
                // With neither a preferred width nor a weight, the widget takes only the width its
                // content needs.
                finalLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                val heightPreffered =
                    if (currentWidget.preferredHeight == null) LinearLayout.LayoutParams.WRAP_CONTENT else NUIDisplayUtil.dp_to_px(
                        currentWidget.preferredHeight,
                        context
                    ).toInt();
                finalLayoutParams.height = heightPreffered
                componentView.layoutParams = finalLayoutParams
                linearLayout.addView(componentView);
            }
        }
    }

    /**
     * Picks the view class from the widget's type id. Body styling is inherited before any content
     * is set, and unknown types give null.
     */
    private fun getViewForComponent(formBody: FormBody, component: FormWidget, context: Context):View? {
        configureGeneralDetail(formBody,component)
        val type = component.type
        if(type == ComponentType.Label2.id){
            val p = IFormLabel(context,null)
            p.formContent = component
            return p;
        } else  if(type == ComponentType.SinglelineText2.id){
            val p = IFormInputText(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.MultilineText2.id){
            val p = IFormInputField(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.CheckGroup2.id){
            // Check groups and dropdowns push their styling down to each child element before the
            // content is applied, so the options inherit it too.
            component.childElements.forEach { child ->
                configureGeneralDetail(component,child)
            }
            val p = IFormCheckBoxGroup(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.DropDown.id){
            val p = IFormSpinner(context,null)
            component.childElements.forEach { child ->
                configureGeneralDetail(component,child)
            }
            p.formContent = component
            return p;
        } else if(type == ComponentType.Image2.id){
            val p = IFormImageView(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.ButtonsRow.id){
            val p = IFormButtonGroup(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.CardView.id){
            val p = IFormCardView(context,null)
            p.formContent = component
            // Container types receive their own content first; then their nested body is built
            // inside them as a single inner linear layout.
            if (component.formBody != null) {
                plugInInnerLinearLayoutForContent(context,p,component.formBody!!,component)
            }
            return p;
        } else if(type == ComponentType.LinearLayout.id){
            val p = IFormLinearLayout(context,null)
            p.formContent = component
            // A linear-layout container takes the widget's alignment here, and its inner layout
            // takes the same alignment in plugInInnerLinearLayoutForContent.
            setLinearLayoutGravity(p,component.horizontalAlign,component.verticalAlign)
            if (component.formBody != null) {
                plugInInnerLinearLayoutForContent(context,p,component.formBody!!,component)
            }
            return p;
        } else if(type == ComponentType.FrameLayout.id){
            val p = IFormFrameLayout(context,null)
            p.formContent = component
            if (component.formBody != null) {
                plugInInnerLinearLayoutForContent(context,p,component.formBody!!,component)
            }
            return p;
        } else if(type == ComponentType.Background.id){
            val p = IFormBackgroundView(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.WebView.id){
            val p = IFormWebView(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.Signature.id){
            val p = IFormSignaturePad(context,null)
            p.formContent = component
            return p;
        } else if(type == ComponentType.DigitPad.id){
            val p = IFormNumPad(context,null)
            p.formContent = component
            return p;
        }  else if(type == ComponentType.Calendar.id){
            // The calendar receives no form content, so none of the widget's settings or its id
            // reach this view.
            val p = NUICalendarView(context,null)
            return p;
        }
        return null;
    }

    /**
     * Reads the fixed asset form_sample.txt and joins the lines with no separator, so line breaks
     * are lost. readLines reads everything before joining, so any exception leaves the result
     * empty, and that exception is swallowed.
     */
    fun getFormSampleFromAssets(context: Context):String{
        var content = ""
        var br:BufferedReader?=null
        try {
            val inputStream = context.assets.open("form_sample.txt")
            br = BufferedReader(InputStreamReader(inputStream))
            val readLines = br.readLines()
            readLines.forEach { line ->
                content+=line;
            }
        } catch (ex:Exception){

        } finally {
            try {
                br?.close();
            } catch (ex:Exception){

            }
        }
        return content;
    }

    /**
     * Works the same way as getFormSampleFromAssets but for any asset name; a missing file gives
     * an empty string rather than an error.
     */
    fun getFormFromAssets(context: Context,fileName:String):String{
        var content = ""
        var br:BufferedReader?=null
        try {
            val inputStream = context.assets.open(fileName)
            br = BufferedReader(InputStreamReader(inputStream))
            val readLines = br.readLines()
            readLines.forEach { line ->
                content+=line;
            }
        } catch (ex:Exception){

        } finally {
            try {
                br?.close();
            } catch (ex:Exception){

            }
        }
        return content;
    }



    /**
     * Depth-first search in child order. A view is tested before its descendants, so a matching
     * container is returned before anything inside it. Returns null when no view matches.
     */
    fun getComponentFromForm(id: String,viewGroup: ViewGroup):IFormComponent?{
        var comp:IFormComponent?=null;
        for( i in 0 until viewGroup.childCount){
            val view = viewGroup.getChildAt(i)
            if(view is IFormComponent && NUIStringUtil.match(view.getComponentId(),id)){
                return view;
            }
            if(view is ViewGroup){
                comp = getComponentFromForm(id,view)
                if(comp!=null) {
                    return comp
                }
            }
        }
        // Always null here, because any match found in the loop has already been returned.
        return comp;
    }






    /**
     * Logs each value's toString at error level, one line per entry; an empty list logs nothing.
     */
    fun printAllFormValues(list: List<FormValue>) {
        list.forEach { fv ->
            Log.e(FormBuilder::class.java.simpleName,"FormValue -> "+fv)
        }
    }

    /**
     * Combines a horizontal and a vertical flag into the child's layout gravity. JUSTIFIED,
     * unknown or null horizontal codes fall back to START, and unknown or null vertical codes to
     * TOP. Example: CENTER with BOTTOM gives CENTER_HORIZONTAL or BOTTOM.
     */
    fun setGravityBasedOnHorizontalAlign(layoutParams: LinearLayout.LayoutParams, horizontalAlign: Int?,verticalAlign:Int?) {
        val alignGravity =
            if (horizontalAlign == HorizontalAlign.LEFT.value) Gravity.START
            else if (horizontalAlign == HorizontalAlign.RIGHT.value) Gravity.END
            else if (horizontalAlign == HorizontalAlign.CENTER.value) Gravity.CENTER_HORIZONTAL
            else if (horizontalAlign == HorizontalAlign.JUSTIFIED.value) Gravity.START
            else Gravity.START
        layoutParams.gravity = alignGravity;
        val verticalAlignGravity =
            if (verticalAlign == VerticalAlign.TOP.value) Gravity.TOP
            else if (verticalAlign == VerticalAlign.CENTER.value) Gravity.CENTER_VERTICAL
            else if (verticalAlign == VerticalAlign.BOTTOM.value) Gravity.BOTTOM
            else Gravity.TOP;
        layoutParams.gravity = layoutParams.gravity or verticalAlignGravity
    }

    /**
     * Uses the same vertical mapping as setGravityBasedOnHorizontalAlign, with TOP for null or
     * unknown codes.
     */
    private fun getVerticalGravity(verticalAlign:Int?):Int{
        return if (verticalAlign == VerticalAlign.TOP.value) Gravity.TOP
        else if (verticalAlign == VerticalAlign.CENTER.value) Gravity.CENTER_VERTICAL
        else if (verticalAlign == VerticalAlign.BOTTOM.value) Gravity.BOTTOM
        else Gravity.TOP;
    }

    /**
     * Sets the layout's own gravity, which positions all of its children, unlike
     * setGravityBasedOnHorizontalAlign, which places a single child within its parent.
     */
    fun setLinearLayoutGravity(linearLayout: LinearLayout, horizontalAlign: Int?, verticalAlign:Int?){
        val alignGravity =
            if (horizontalAlign == HorizontalAlign.LEFT.value) Gravity.START
            else if (horizontalAlign == HorizontalAlign.RIGHT.value) Gravity.END
            else if (horizontalAlign == HorizontalAlign.CENTER.value) Gravity.CENTER_HORIZONTAL
            else if (horizontalAlign == HorizontalAlign.JUSTIFIED.value) Gravity.START
            else Gravity.START
        linearLayout.gravity =  alignGravity or getVerticalGravity(verticalAlign)
    }

}
