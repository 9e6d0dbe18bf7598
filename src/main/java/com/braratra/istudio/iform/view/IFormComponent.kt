/*
 * Contract for views addressable by id and refillable from FormContent.
 */
package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.json.FormContent

interface IFormComponent {
    fun getComponentId(): String?
    fun setFormContent(content: FormContent)
}
