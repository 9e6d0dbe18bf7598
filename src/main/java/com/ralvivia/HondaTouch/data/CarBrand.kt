/*
 * Presents a CarBrandModel in a form by its brand rather than its model. caption and id force
 * carBrand and uid to be non-null, so both must be set before either is read.
 */
package com.ralvivia.HondaTouch.data

import com.braratra.istudio.iform.data.FormSelection

class CarBrand(val carBrandModel: CarBrandModel) : FormSelection {

    override val caption: String
        get() = carBrandModel.carBrand!!
    override var selected: Boolean = false
    override val fontSizeSp: Int
        get() = 15
    override val hint: String?
        get() = null
    override val id: String
        get() = carBrandModel.uid!!
    override val value: String?
        get() = null


}
