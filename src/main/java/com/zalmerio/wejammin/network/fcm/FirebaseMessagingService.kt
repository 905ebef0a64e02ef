/*
 * Handles Firebase Cloud Messaging events: a refreshed token is saved through PrefManager, and
 * each incoming message becomes a system notification whose tap opens SplashActivity with the
 * message's picture and type values as extras. If the message data holds a picture address, the
 * image is downloaded and shown in an expanded style. After posting, the service sets a badge flag
 * in preferences and sends a local broadcast so an open screen can react.
 */
package com.zalmerio.wejammin.network.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.RemoteMessage
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.splash.view.SplashActivity

import java.io.IOException
import java.net.URL

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * Raised by one before each notification is built and passed as its count; it lives only as
     * long as this service instance, so a new instance starts again at zero.
     */
    private var numMessages = 0

    /**
     * Called with each newly issued registration token, which is stored in preferences and
     * replaces the previous one.
     */
    override fun onNewToken(token: String) {
        PrefManager(applicationContext).setNewFcmToken(token)
    }

    /**
     * sendNotification runs first; a data-only message has no notification part, so its title
     * and body are left empty. The badge flag and broadcast follow.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        sendNotification(remoteMessage.notification, remoteMessage.data)

        val prefManager = PrefManager(applicationContext)
        prefManager.setNotificationBadge(true)
        sendMessageToActivity("came")
    }

    private fun sendMessageToActivity(msg: String) {
        // Receivers must register for the action "intentKey" and read the "key" extra, which the
        // only caller sets to "came".
        val intent = Intent("intentKey")
        intent.putExtra("key", msg)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * function to send notification to device
     */
    private fun sendNotification(notification: RemoteMessage.Notification?, data: Map<String, String>) {
        // The millisecond clock is truncated to its low 32 bits, so the id can be negative, and
        // two messages in the same millisecond share one id, with the second replacing the first
        // in the tray.
        val notificationId = System.currentTimeMillis().toInt()

        // to get any extra params send from server
        val extras = Bundle()
        // A key missing from the data map is stored as a null extra.
        extras.putString(FCM_PARAM, data["picture"])
        extras.putString(TYPE, data["type"])

        // Intent for clicking on notification tray
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtras(extras)
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent with its own extras; the update flag refreshes one whose id repeats.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
            .setContentTitle(notification?.title).setContentText(notification?.body)
            .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent).setContentInfo("WeJammin'")
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.app_icon))
            .setColor(getColor(R.color.colorPrimary)).setLights(Color.RED, 1000, 300)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE).setNumber(++numMessages)
            .setSmallIcon(R.mipmap.app_icon)
        /**
         * check if picture coming from server not null or empty
         */
        if (("" != data["picture"]) && (null != data["picture"])) {
            try {
                val url = URL(data["picture"])
                val connection = url.openConnection()
                // use closes the stream even when decoding throws; a malformed address raises
                // MalformedURLException, which is an IOException and is caught below.
                val picture = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(picture).setSummaryText(notification?.body))
            } catch (e: IOException) {
                // On a read failure the notification is still posted, only without the big picture
                // style.
                e.printStackTrace()
            }
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        /**
         * adds notification to notification tray
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(getString(R.string.notification_channel_id), CHANNEL_NAME, importance)
            channel.description = CHANNEL_DESC
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        const val FCM_PARAM = "picture"
        const val TYPE = "type"
        private const val CHANNEL_NAME = "FCM"
        private const val CHANNEL_DESC = "Firebase Cloud Messaging"
    }
}
