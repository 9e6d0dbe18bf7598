/*
 * Runs the app's one-time setup at start, in order: the local Realm store, the iStudio SDK with
 * its auth, log and push modules, the IWeb client, and finally the app's own API client. Push
 * events are forwarded onto the bus so screens can react; a tapped push is also routed through
 * NotificationViewModel first.
 */
package com.ralvivia.HondaTouch

import com.braratra.istudio.core.IStudio
import com.braratra.istudio.idatabase.IDatabase
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.ilog.web.ILog
import com.braratra.istudio.ipush.IPush
import com.braratra.istudio.iweb.IWeb
import com.ralvivia.HondaTouch.web.Apis
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.prod.BuildConfig
import com.ralvivia.HondaTouch.realm.AppRealmMigration
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvotro.nuicore.NUIApplication
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.sendBusEvent
import com.ralvotro.nuicore.model.NUICarrierData

/**
 * The app's Application (named in the manifest): sets up, before the first screen, what the
 * screens expect to exist.
 */
class HondaTouchApplication : NUIApplication() {

    /**
     * Both server URLs read the same system property, so setting it points IStudio and IWeb at one
     * host. IStudio's URL gains a trailing slash from setBaseUrl, while IWeb's has its trailing
     * slashes stripped. Each push listener receives the notification as it and passes it on under
     * the key "noti". IStudio's build() also builds the three modules, so IAuth, ILog and IPush
     * exist once it returns.
     */
    override fun initialize() {
        // The app's own store, which every repo in realm/repo reads and writes; version 10 is the
        // one AppRealmMigration's steps (0 to 9) lead up to.
        IDatabase.Builder(this)
            .name("hondatouch_realm")
            .version(10)
            .module(AppRealmModule())
            .migration(AppRealmMigration())
            .build()

        // The iStudio SDK: IAuth.get() and IPush.get() are used from the first screens on; ILog
        // takes the crash handler.
        IStudio.Builder(this)
            .setBaseUrl(System.getProperty("hondatouch.server.url") ?: "https://service.example/api")
            .withIAuth(IAuth.Builder(this).initGoogleAuth("YOUR_GOOGLE_CLIENT_ID"))
            .withILog(ILog.Builder(this).appVersion(BuildConfig.VERSION_NAME).showCrashErrorOnRestart(false))
            .withIPush(IPush.Builder(this)
                // the screens (AppActivity) hear pushes as these bus events, carrying "noti"
                .setOnNotificationReceiveListener { sendBusEvent(BusEventSend("notificationReceived", IPush::class.java), NUICarrierData("noti", it)) }
                // a tapped push is kept (AppActivity.pushNoti) for MainActivity to open once the app has started
                .setOnNotificationClickListener { NotificationViewModel().routePushNotification(this, it, null); sendBusEvent(BusEventSend("notificationOpened", IPush::class.java), NUICarrierData("noti", it)) })
            .build()

        // The app API's IWeb client (ApisImpl and the service-log screen read IWeb.get(Apis::class.java)).
        IWeb.Builder()
            .appVersion(BuildConfig.VERSION_NAME)
            .baseUrl((System.getProperty("hondatouch.server.url") ?: "https://portal.example/app-api/").trimEnd('/'))
            .build(this, Apis::class.java)

        // The app's own Retrofit client, which every view model calls through ApisImpl.get().
        ApisImpl.get().init(this)
    }
}
