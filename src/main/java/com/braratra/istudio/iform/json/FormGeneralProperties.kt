/*
 * Layout, alignment and background settings. FormBody defaults both alignments to 0.
 */
package com.braratra.istudio.iform.json

interface FormGeneralProperties {
    var intLayout: Int?
    var background: FormDesignProperties?
    var otherDesign: FormDesignProperties?
    var horizontalAlign: Int?
    var verticalAlign: Int?
}
