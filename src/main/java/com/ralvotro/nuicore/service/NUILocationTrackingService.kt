/*
 * A base for a started Android service that tracks location in the foreground. Callers start it
 * with startOnForeground. onStartCommand then builds a NUILocationUpdateService and makes the
 * service a foreground service, using a notification built from the title, text, icon and color
 * that subclasses can override. Each location update is stored in latestLocation and
 * latestAreaCode and then passed to the subclass's onLocationUpdate. Subclasses also supply the
 * binder and the initialize and finalize hooks, which run on create and on destroy or task
 * removal.
 */
package com.ralvotro.nuicore.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.location.NUILocationUpdateService
import com.ralvotro.nuicore.util.NUINotificationUtil

abstract class NUILocationTrackingService: Service() {

    companion object {
        /**
         * Stops any existing instance, then starts the service by its class. On Android O and
         * later it uses startForegroundService, which needs the service to call startForeground
         * soon afterwards, as onStartCommand does.
         */
        fun startOnForeground(context: Context, locationService: NUILocationTrackingService) {
            stopOnForeground(context, locationService)
            val intent = Intent(context, locationService.javaClass)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startForegroundService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    context.startService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun stopOnForeground(context: Context, locationService: NUILocationTrackingService) {
            try {
                context.stopService(Intent(context, locationService.javaClass))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The notification id, used by startForeground and again when the notification is
         * dismissed on teardown.
         */
        const val LOCATION_TRACKING_SERVICE = 1997
        const val CHANNEL_ID = "NUILocationTrackingService"
    }

    /**
     * Stays null until onStartCommand builds it, so teardown releases it through a safe call.
     */
    private var locationService: NUILocationUpdateService? = null

    private lateinit var locationCallback: NUILocationUpdateService.OnLocationUpdateCallback

    /**
     * The callback sets latestLocation and latestAreaCode before onLocationUpdate runs, so
     * subclasses can read the current values inside it.
     */
    var latestLocation: LocationUpdate? = null

    var latestAreaCode: AreaCode? = null

    override fun onBind(intent: Intent?): IBinder? {
        return getBinder()
    }

    abstract fun getBinder(): IBinder?

    open fun getLocationUpdateInterval(): Long {
        return 500L
    }

    open fun getLocationNotificationTitle(): String {
        return "Location Update"
    }

    open fun getLocationNotificationDescription(): String {
        return "We're using your location to serve you better"
    }

    open fun getNotificationIcon(): Int {
        return R.drawable.nui_vect_location
    }

    open fun getNotificationColor(): Int {
        return ContextCompat.getColor(this, R.color.nui_accent_red)
    }

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    abstract fun initialize()

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The same teardown as onTaskRemoved: release the location listener, run the subclass
            // hook, then dismiss the notification and leave the foreground state.
            locationService?.releaseLocationListener()
            finalize()
            NUINotificationUtil.dismissNotification(this, LOCATION_TRACKING_SERVICE)
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        try {
            locationService?.releaseLocationListener()
            finalize()
            NUINotificationUtil.dismissNotification(this, LOCATION_TRACKING_SERVICE)
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun finalize()

    private fun initLocationService() {
        locationCallback = object : NUILocationUpdateService.OnLocationUpdateCallback {
            override fun onLocationUpdateCallback(location: LocationUpdate, areaCode: AreaCode?) {
                latestLocation = location
                latestAreaCode = areaCode
                onLocationUpdate(location, areaCode)
            }
        }
        // Built on each onStartCommand, with the callback above and the interval from
        // getLocationUpdateInterval.
        val builder = NUILocationUpdateService.Builder()
        locationService = builder.locationCallback(locationCallback)
            .setInterval(getLocationUpdateInterval())
            .build(this)
    }

    abstract fun onLocationUpdate(location: LocationUpdate, areaCode: AreaCode?)

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            initLocationService()
            // If setup or startForeground throws, the exception is printed and the command still
            // returns normally.
            startForeground(
                LOCATION_TRACKING_SERVICE,
                getNotification(
                    getLocationNotificationTitle(),
                    getLocationNotificationDescription()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // started again.
        return START_NOT_STICKY
    }

    /**
     * Builds the notification on CHANNEL_ID with the icon and color that subclasses can override.
     */
    private fun getNotification(title: String, description: String): Notification {
        return NUINotificationUtil.getNotification(
            this,
            CHANNEL_ID,
            title,
            description,
            getNotificationIcon(),
            getNotificationColor()
        )
    }

}
