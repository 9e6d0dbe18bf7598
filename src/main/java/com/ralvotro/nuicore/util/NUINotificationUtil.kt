/*
 * Builds and posts the app's notifications and offers small helpers around them.
 * showNotificationMessage is the entry point: it wraps the optional Intent in a PendingIntent
 * keyed by notiCode, then picks the big-picture layout only when imageUrl is a whole web address
 * whose image downloads and decodes, and otherwise the small layout, and it plays the default
 * notification sound after posting. Each builder path first calls createNotificationChannel, so on
 * API 26+ the channel exists before NotificationManager.notify uses the same channelId. notiCode
 * serves as both the notification id and the PendingIntent request code, and dismissNotification
 * cancels by that same id.
 */
package com.ralvotro.nuicore.util

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Patterns
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ralvotro.nuicore.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException

object NUINotificationUtil {

    @JvmOverloads
    fun showNotificationMessage(
        context: Context,
        channelId: String,
        notiCode: Int,
        @DrawableRes
        icon: Int,
        title: String,
        description: String?,
        @ColorInt
        color: Int,
        intent: Intent?,
        imageUrl: String? = null
    ) {
        var activityPendingIntent: PendingIntent? = null

        intent?.let {
            // Bring an existing instance of the activity to the front instead of creating a new one
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code
            // (notiCode) before creating this one, so an older notification posted with that code
            // loses its tap target and only the newest extras are delivered.
            activityPendingIntent = PendingIntent.getActivity(context, notiCode, it,
                PendingIntent.FLAG_CANCEL_CURRENT)
        }


        // isNullOrEmpty also smart-casts imageUrl to non-null in the else branch, which is why it
        // can be handed to the matcher and downloader directly.
        if (imageUrl.isNullOrEmpty()) {
            // only small format
            showSmallNotification(context, channelId, notiCode, title, description, icon, color, activityPendingIntent)
            playNotificationSound(context)
        }
        else {
            // matches() requires the entire string to be a web address, so text with a URL
            // embedded in it falls through to the small layout.
            if (Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // Downloads synchronously on the calling thread. A null result covers both an
                // IOException and bytes that BitmapFactory cannot decode.
                val bitmap = getBitmapFromURL(imageUrl)

                // The big layout takes a non-null description, so a missing one is passed as an
                // empty string.
                if (bitmap != null) {
                    // bigPic image available
                    showBigNotification(context, channelId, notiCode, title, description ?: "", bitmap, icon, color, activityPendingIntent)
                    playNotificationSound(context)
                }
                else {
                    // bigPic image not available, use small format
                    showSmallNotification(context, channelId, notiCode, title, description, icon, color, activityPendingIntent)
                    playNotificationSound(context)
                }
            }
            else {
                // imageUrl is not a web address, use small format
                showSmallNotification(context, channelId, notiCode, title, description, icon, color, activityPendingIntent)
                playNotificationSound(context)
            }
        }
    }

    fun showSmallNotification(
        context: Context,
        channelId: String,
        notiCode: Int,
        title: String,
        description: String?,
        @DrawableRes
        icon: Int = R.drawable.nui_vect_notification,
        @ColorInt
        color: Int = ContextCompat.getColor(context, R.color.nui_accent_red),
        resultPendingIntent: PendingIntent? = null
    ) {

        // The title is also passed as the channel name, and a null description becomes an empty
        // channel description.
        createNotificationChannel(context, channelId, title, description ?: "")

        val mBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(description)
            .setColor(color)
            .setContentIntent(resultPendingIntent)
            .setSmallIcon(icon)

        val notification = mBuilder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notiCode, notification)


    }

    /**
     * Posts an expanded big-picture notification. The collapsed view shows the raw description as
     * content text, while the expanded view shows it as a summary with HTML markup removed.
     */
    fun showBigNotification(
        context: Context,
        channelId: String,
        notiCode: Int,
        title: String,
        description: String,
        bigImage: Bitmap,
        @DrawableRes
        icon: Int = R.drawable.nui_vect_notification,
        @ColorInt
        color: Int = ContextCompat.getColor(context, R.color.nui_accent_red),
        resultPendingIntent: PendingIntent? = null
    ) {

        createNotificationChannel(context, channelId, title, description)

        val mBuilder = NotificationCompat.Builder(context, channelId)

        // bigText holds a BigPictureStyle, so the expanded layout shows bigImage under the title
        // and summary.
        val bigText = NotificationCompat.BigPictureStyle()
        bigText.setBigContentTitle(title)
        // fromHtml(...).toString() drops tags and keeps the text, e.g. "<b>Sale</b> today" becomes
        // "Sale today".
        bigText.setSummaryText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        bigText.bigPicture(bigImage)

        // DEFAULT_ALL asks for the default sound, vibration and lights; on API 26+ those come from
        // the channel's settings instead.
        mBuilder.setSmallIcon(icon)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setStyle(bigText)
            .setColor(color)
            .setSmallIcon(icon)
            .setContentText(description)

        val notification = mBuilder.build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notiCode, notification)



    }

    /**
     * Builds an ongoing, high-priority notification but does not post it; the caller decides how
     * to show it. No content intent or auto-cancel is set.
     */
    fun getNotification(
        context: Context,
        channelId: String,
        title: String,
        description: String?,
        @DrawableRes
        icon: Int = R.drawable.nui_vect_notification,
        @ColorInt
        color: Int = ContextCompat.getColor(context, R.color.nui_default_accent)
    ): Notification {

        // As in the other builders, the channel is registered first, but here a null description
        // becomes text naming the channel instead of an empty string.
        createNotificationChannel(context, channelId, title, description ?: "Creating notification channel $channelId")


        // PRIORITY_HIGH only affects devices below API 26; from API 26 on, the IMPORTANCE_DEFAULT
        // set in createNotificationChannel governs.
        val mBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(icon)
            .setColor(color)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)


        val notification = mBuilder.build()

        return notification

    }

    // This function returns a Bitmap from a URL.
    // The parameter "strURL" is a string containing a Web address.
    fun getBitmapFromURL(strURL: String): Bitmap? {
        // Any IOException, including MalformedURLException, which is a subclass, is logged and
        // turned into null so the caller falls back to the small layout; other exceptions
        // propagate.
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    // Play default notification sound
    fun playNotificationSound(context: Context) {
        // Every exception is caught, so a missing default sound or a null Ringtone only logs a
        // stack trace instead of stopping the notification flow.
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(context, uri)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    // Method checks if the app is in background or not
    fun isAppIsInBackground(context: Context): Boolean {
        // Starts as background and flips to false only when a matching process is found, so an
        // empty or unmatched list reports background.
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From API 21 (above KITKAT_WATCH) it looks for any process with foreground importance
        // whose package list contains this app's package name.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            // Older releases inspect only the first running process and the component that
            // explains its importance.
            val componentInfo = am.runningAppProcesses[0].importanceReasonComponent
            if (componentInfo.packageName == context.packageName) {
                isInBackground = false
            }
        }

        return isInBackground
    }

    // Clears notification tray messages
    fun clearNotifications(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the ones posted
        // through this object.
        notificationManager.cancelAll()
    }

    /**
     * Parses the timestamp with NUIDateTimeUtil.stringToDate and returns the result's time value;
     * a ParseException is logged and 0 is returned.
     */
    fun getTimeMilliSec(timeStamp: String): Long {
        try {
            val dateFormat = NUIDateTimeUtil.stringToDate(timeStamp)
            return dateFormat.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Does nothing below API 26, where NotificationCompat.Builder ignores the channelId. Each show
     * method calls this before notify, with the notification title as the channel's user-visible
     * name.
     */
    fun createNotificationChannel(context: Context, channelId: String, title: String, desc: String?) {

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null desc is replaced by text naming the channel, e.g. channelId "orders" gives
            // "Creating notification channel orders".
            val description = desc ?: "Creating notification channel $channelId"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, title, importance)
            mChannel.description = description

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

        }

    }

    /**
     * Method to dismiss specific notification from notification tray
     */
    fun dismissNotification(context: Context, notiCode: Int) {
        // notiCode must match the id passed to notify by the show methods; cancelling an id that
        // is not currently shown has no visible effect.
        val nMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            nMgr.cancel(notiCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




}
