/*
 * Posts a high-priority notification whose tap opens the device's location settings, and registers
 * the channel it is posted on. createNotificationChannels must run first on Android 8.0 and later,
 * because a notification on a channel that does not exist there is not shown. A global flag and
 * the title in EarningsLocationDataModel gate and shape every push.
 */
package com.landemex.util.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.landemex.R
import com.landemex.models.datamodel.earnings.location.EarningsLocationDataModel

object NotificationHelpers : NotificationHelping{
    const val DID_NOT_REGISTER_RECEIVERS = 9790
    const val REGISTERED_RECEIVERS = 9789
    const val UNREGISTERED_RECEIVERS = 9791
    const val DID_NOT_UNREGISTER_RECEIVERS = 9792
    const val CLIENT_STATE_RESCHEDULE_FAILURE = 9201
    const val CLIENT_STATE_RESCHEDULE_SUCCESS = 9200
    const val CLIENT_STATE_INITIAL_SUCCESS = 9202
    const val CLIENT_STATE_INITIAL_RESCHEDULE = 9203
    const val GEOFENCE_RESCHEDULE_FAILURE = 9637
    const val GEOFENCE_RESCHEDULE_SUCCESS = 9636
    const val GEOFENCE_INITIAL_TRANSMISSION_EVENT = 9634
    const val GEOFENCE_INITIAL_RESCHEDULE = 9635

    /**
     * The builder and the channel both use this ID, so the two must stay equal or pushes go to a
     * channel that was never created.
     */
    private const val LOCATION_SETTINGS_CHANNEL_ID =
            "ralvorio_location_settings"
    private const val LOCATION_SETTINGS_CHANNEL_NAME = "Location Settings"
    private const val LOCATION_SETTINGS_CHANNEL_DESCRIPTION =
            "Notification settings related to changes in device location settings."
    /**
     * A fixed ID means each new push replaces the previous one instead of stacking.
     */
    private const val LOCATION_SETTINGS_NOTIFICATION_ID = 569

    override fun buildAndSendLocationChangePush(
            context: Context,
            messageString: String
    ) {
        // When the flag is off, the method returns before building anything, so nothing is posted.
        if (!EarningsLocationDataModel.locationSettingsNotificationsEnabled) {
            return
        }

        val locationSourceSettingsIntent =
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                    // NEW_TASK is required to start an activity from a non-activity Context, and
                    // CLEAR_TASK clears any existing task for that screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

        // If no activity on the device handles the location settings action, the general settings
        // screen is used instead, so a tap still opens something.
        if (locationSourceSettingsIntent.resolveActivity(context.packageManager) == null) {
            locationSourceSettingsIntent.action = Settings.ACTION_SETTINGS
        }

        // FLAG_IMMUTABLE is mandatory for PendingIntents on Android 12 and later.
        val locationSourceSettingsPendingIntent =
                PendingIntent.getActivity(
                        context, 0, locationSourceSettingsIntent, PendingIntent.FLAG_IMMUTABLE
                )

        val builder = NotificationCompat.Builder(context,
                LOCATION_SETTINGS_CHANNEL_ID
        )
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(
                        EarningsLocationDataModel.locationSettingsNotificationTitle
                )
                .setContentText(messageString)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageString))
                .setContentIntent(locationSourceSettingsPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)

        notificationManager.notify(LOCATION_SETTINGS_NOTIFICATION_ID, builder.build())
    }

    override fun createNotificationChannels(context: Context) {
        // Channels exist only from API 26. Below that, the call does nothing and the builder's
        // priority applies instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            val notificationChannels =
                    arrayListOf(
                            getLocationSettingsNotificationChannel()
                    )

            // Re-creating a channel with the same ID keeps the user's importance choice, so
            // repeated calls are allowed.
            notificationManager.createNotificationChannels(notificationChannels)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getLocationSettingsNotificationChannel(): NotificationChannel {
        val channel = NotificationChannel(
            LOCATION_SETTINGS_CHANNEL_ID,
            LOCATION_SETTINGS_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.description = LOCATION_SETTINGS_CHANNEL_DESCRIPTION
        return channel
    }

}
