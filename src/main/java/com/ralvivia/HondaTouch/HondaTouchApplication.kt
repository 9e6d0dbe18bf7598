package com.ralvivia.HondaTouch

import com.braratra.istudio.core.IStudio
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.ipush.IPush
import com.ralvotro.nuicore.NUIApplication

/**
 * The app's Application (named in the manifest): sets up, before the first screen, what the
 * screens expect to exist.
 */
class HondaTouchApplication : NUIApplication() {

    override fun initialize() {
        // The iStudio SDK: IAuth.get() and IPush.get() are used from the first screens on.
        IStudio.Builder(this)
            .setBaseUrl(System.getProperty("hondatouch.server.url") ?: "https://service.example/api")
            .withIAuth(IAuth.Builder(this).initGoogleAuth("YOUR_GOOGLE_CLIENT_ID"))
            .withIPush(IPush.Builder(this))
            .build()
    }
}
