/*
 * Builds and posts local notifications on one of two channels, and cancels them later.
 * showNotification maps the channel enum to a channel id and a NotificationChannel, and registers
 * that channel. It then fills a NotificationCompat builder with the title, text, sound, vibration
 * and tap intent, and posts under the caller's id. On API 33 and up it posts only if notification
 * permission is granted. The cancel methods remove posted notifications either by channel or by a
 * fixed id.
 */
package com.ralvorio.pushnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object PushNotificationUtils {
    private val notificationIcon = R.drawable.ic_push_notif_e

    /**
     * Posting again with the same notificationId replaces the earlier notification, because notify
     * uses that id with a null tag.
     */
    fun showNotification(
        context: Context,
        notificationId: Int,
        titleString: String,
        text: String? = null,
        channel: NotificationChannels = NotificationChannels.DEFAULT,
        pendingIntent: PendingIntent? = null,
        number: Int = 0,
        visibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
    ) {

        // The first element of the pair is the channel id given to the builder, and the second is
        // the channel to register. LOCATION uses a literal id, while DEFAULT reads its id from the
        // same resource that cancelInboxAppOpenNotifications filters on.
        val channelSettings = when (channel) {
            NotificationChannels.LOCATION -> {
                val channelName = "ralvorio_location_settings"
                val channelDescription =
                    "Notification settings related to changes in device location settings."
                // High importance lets location notifications make sound and pop up. The default
                // channel uses default importance.
                val channelImportance =
                    android.app.NotificationManager.IMPORTANCE_HIGH
                val channel: NotificationChannel? = NotificationChannel(
                    channelName,
                    "Location Settings",
                    channelImportance
                )
                channel?.setDescription(channelDescription)
                Pair(channelName, channel)
            }
            NotificationChannels.DEFAULT -> {
                val channelName = context.getString(R.string.default_notification_channel_id)
                val channelDescription = "RalvoRio Notifications"
                val channelImportance =
                    NotificationManager.IMPORTANCE_DEFAULT
                // Here the description string doubles as the channel name that users see.
                val channel = NotificationChannel(
                    channelName,
                    channelDescription,
                    channelImportance
                )
                Pair(channelName, channel)
            }

        }
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)!!

        channelSettings.second?.let {
            // Register the channel with the system. You can't change the importance or other notification behaviors after this.
            val notificationManager =
                context.getSystemService(android.app.NotificationManager::class.java)
            // This runs on every call. For an existing id, createNotificationChannel only updates
            // the name and description.
            notificationManager?.createNotificationChannel(it)
        }

        val builder: NotificationCompat.Builder = channelSettings.first.let {
            NotificationCompat.Builder(
                context,
                it
            )
        }

        // Set Notification Layout Values
        builder.setSmallIcon(notificationIcon)
        builder.setTicker(titleString)
        builder.setContentTitle(titleString)
        builder.setContentText(text)
        // The first value is the delay and the second is the vibration length: wait 500 ms, then
        // vibrate for 500 ms.
        builder.setVibrate(longArrayOf(500, 500))
        builder.setSound(defaultSoundUri)
        builder.setContentIntent(pendingIntent)
        builder.setNumber(number)
        builder.setAutoCancel(true)
        builder.setVisibility(visibility)
        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(titleString)
        style.bigText(text)
        builder.setStyle(style)
        // Priority, sound and vibration take effect only below API 26. From API 26 on, the
        // channel's settings govern these.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        val notification: Notification = builder.build()
        // Below API 33 no runtime check is made. From 33 on, a missing POST_NOTIFICATIONS grant
        // drops the built notification without asking for the permission.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        }
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    /**
     * Opening the app clears the notifications of the default channel, those whose tap only opens
     * the app; the location channel's settings prompts stay.
     */
    fun cancelInboxAppOpenNotifications(context: Context) {
        // Without a NotificationManager, nothing is cancelled.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val channelId = context.getString(R.string.default_notification_channel_id)
        // activeNotifications lists only this app's posted notifications. Each match is cancelled
        // by its own tag and id, so tagged notifications are removed too.
        manager.activeNotifications
            .filter { it.notification.channelId == channelId }
            .forEach { manager.cancel(it.tag, it.id) }
    }

    /** Clears the chat message notification SuncoPushNotificationHandler shows under id 300120. */
    fun cancelSuncoChatNotification(context: Context) {
        // Cancels by id with a null tag, so it removes only an untagged notification posted under
        // this id.
        context.getSystemService(NotificationManager::class.java)?.cancel(300120)
    }

    /**
     * The value picks the channel id and importance used in showNotification.
     */
    enum class NotificationChannels {
        LOCATION,
        DEFAULT
    }
}
