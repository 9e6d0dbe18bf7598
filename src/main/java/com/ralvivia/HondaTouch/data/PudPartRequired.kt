/*
 * Pairs a part name with how many of that part are needed.
 */
package com.ralvivia.HondaTouch.data

class PudPartRequired(
        var partName: String,
        var numOfPart: Int
) {
}
