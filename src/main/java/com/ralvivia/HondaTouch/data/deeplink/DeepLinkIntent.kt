/*
 * Immutable pair of a deep link path and its single parameter string.
 */
package com.ralvivia.HondaTouch.data.deeplink

class DeepLinkIntent(path: String, param: String) {
    val path = path
    val param = param
}
