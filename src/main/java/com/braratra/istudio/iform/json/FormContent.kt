/*
 * Base type giving FormBody and FormDesignProperties a nullable inpId.
 */
package com.braratra.istudio.iform.json

abstract class FormContent {
    var inpId: String? = null
}
