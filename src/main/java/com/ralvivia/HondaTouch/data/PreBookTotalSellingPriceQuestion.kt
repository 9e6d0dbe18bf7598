/*
 * Mutable row model; price starts at 0.0 and locationArea empty until they are set.
 */
package com.ralvivia.HondaTouch.data

/**
 * The running total of pre-booking step 3: the selling price plus the selected accessories, for
 * the dealer's location area.
 */
class PreBookTotalSellingPriceQuestion {
    var price = 0.0

    var locationArea = ""
}
