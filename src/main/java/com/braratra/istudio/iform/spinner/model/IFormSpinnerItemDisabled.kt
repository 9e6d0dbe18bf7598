package com.braratra.istudio.iform.spinner.model

/**
 * The spinner's first, unselectable row: the widget's caption, hidden in the list.
 */
class IFormSpinnerItemDisabled(val title: String?)
