/*
 * Pairs a HondaModel with a mutable selection flag, unselected by default.
 */
package com.ralvivia.HondaTouch.data

class HondaModelGrid(val carModel: HondaModel, var isSelected: Boolean = false)
