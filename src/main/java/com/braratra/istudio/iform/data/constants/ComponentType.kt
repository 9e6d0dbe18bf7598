/*
 * Lists the kinds of form component. Each constant carries an id string that matches its name,
 * except IngSinglelineText.
 */
package com.braratra.istudio.iform.data.constants

enum class ComponentType(val id : String) {
    Msialc("Msialc"),
    DropDown("DropDown"),
    SinglelineText2("SinglelineText2"),
    Label2("Label2"),
    CheckGroup2("CheckGroup2"),
    ButtonsRow("ButtonsRow"),
    SectionTitleBar("SectionTitleBar"),
    GenderRadioGroup2("GenderRadioGroup2"),
    DateTimePicker("DateTimePicker"),
    Address("Address"),
    Phone("Phone"),
    Table2("Table2"),
    ButtonSegment("ButtonSegment"),
    ProgressBarChart("ProgressBarChart"),
    Signature("Signature"),
    Image2("Image2"),
    Currency2("Currency2"),
    MultilineText2("MultilineText2"),
    Custom2("Custom2"),
    WebView("WebView"),
    /**
     * Its id is spelled with a capital L ("IngSingleLineText"), so any lookup by id must use that
     * spelling, not the constant name.
     */
    IngSinglelineText("IngSingleLineText"),
    IngMsialc("IngMsialc"),
    IngDropDown("IngDropDown"),
    CardView("CardView"),
    LinearLayout("LinearLayout"),
    FrameLayout("FrameLayout"),
    Background("Background"),
    DigitPad("DigitPad"),
    Calendar("Calendar"),
}
