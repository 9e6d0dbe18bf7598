/*
 * Open set of nullable shape and colour settings, where null means unset. FormBody holds two
 * instances, background and otherDesign.
 */
package com.braratra.istudio.iform.json

open class FormDesignProperties : FormContent() {
        var cornerRadius: Int? = null
        var outlineThickness: Int? = null
        var shadowElevation: Int? = null
        var colorChoice: String? = null
        var colorFocused: String? = null
        var outlineColorChoice: String? = null
        var gradientOrientation: String? = null
        var cornerRadius2: Int? = null
        var colorChoice2: String? = null
        var outlineColorChoice2: String? = null
}
