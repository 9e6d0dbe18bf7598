/*
 * Nullable font and textbox style settings. FormBody implements them, defaulting fontSize to 14
 * and leaving the rest null.
 */
package com.braratra.istudio.iform.json

interface FormFontProperties {
    var fontSize: Int?
    var fontHexColor: String? //Color
    var fontHighlightHexColor: String?
    var fontLabelHexColor: String?
    var fontLabelHighlightHexColor: String?
    var fontErrorHexColor: String?
    var textboxColorDefault: String?
    var textboxColorFocused: String?
    var textboxDefaultStrokeWidth: Double?
    var textboxFocusedStrokeWidth: Double?
    var textboxColorDisabled: String?
    var fontBoldItalic: Int?
}
