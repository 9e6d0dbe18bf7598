/*
 * Bundles the settings for one screen layout: toolbar flags and title, an image and its padding,
 * texts, a button label and the page to return to.
 */
package com.ralvivia.HondaTouch.data

data class LayoutData(
    var includeToolbar: Boolean,
    var includeToolbarBack: Boolean,
    var layoutToolbarTitle: String,
    var layoutDrawable: Int,
    var imagePadding: Int,
    var layoutTitle: String?,
    var layoutDescription: String,
    val labelPadding: Int,
    var layoutButtonDesc: String,
    var backToPage: Int
)
