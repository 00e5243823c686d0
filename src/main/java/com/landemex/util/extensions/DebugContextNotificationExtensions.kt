/*
 * Posts a debug notification describing a geofence event, but only while geofence notifications
 * are enabled in GeoFenceManager.
 */
package com.landemex.util.extensions

import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import com.landemex.R
import com.landemex.fcm.PushNotificationUtils
import com.landemex.util.locations.geofence.GeoFenceManager

/**
 * id is the notification id, so posting again with the same id replaces the earlier notification.
 */
fun Context.sendGeofencePushForDebugging(message: String, id: Int) {
    if (!GeoFenceManager.getGeofenceNotifEnabled()) {
        return
    }

    // The channel is created before building, so the notification has a channel to post to on
    // Android versions that require one.
    PushNotificationUtils.createNotificationChannel(this)

    val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        .setSmallIcon(R.drawable.ic_status_bar)
        .setContentTitle(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setVibrate(longArrayOf(500, 500))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)

    (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(id, builder.build())
}
