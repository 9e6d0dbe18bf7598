package com.ralvivia.HondaTouch

import com.ralvotro.nuicore.NUIApplication

/**
 * The app's Application (named in the manifest): sets up, before the first screen, what the
 * screens expect to exist.
 */
class HondaTouchApplication : NUIApplication() {

    override fun initialize() {
    }
}
