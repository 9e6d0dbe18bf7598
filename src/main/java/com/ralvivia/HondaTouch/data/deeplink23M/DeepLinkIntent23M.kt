/*
 * Path and parameter are read-only values set in the class body; no constructor arguments can
 * change them.
 */
package com.ralvivia.HondaTouch.data.deeplink23M

class DeepLinkIntent23M  {
    val path:String = ""
    val param:String = ""
}
