package com.ralvorio.tools.push.braze

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle

import androidx.core.net.toUri

import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeLogger
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.push.PushNotificationHandler
import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames
import com.ralvorio.tools.push.braze.utils.BrazeNotificationSound
import com.ralvorio.tools.push.braze.utils.toResourceName
import com.google.firebase.messaging.RemoteMessage

/**
 * Routes Braze push messages to [BrazePushReceiver], creating a notification channel with a custom
 * sound when the message asks for one, and passes routed messages on to the silent push handlers.
 */
class BrazePushNotificationHandler(
    private val silentPushHandlers: List<@JvmSuppressWildcards BrazeSilentPushHandler>
) : PushNotificationHandler {
    /**
     * Both are set only by initialize; until then handleMessage returns false for every message.
     */
    private var started: Boolean = false
    private var appContext: Context? = null

    override fun handleMessage(remoteMessage: RemoteMessage): Boolean {
        if (!started || appContext == null) {
            // not initialized yet
            return false
        }

        // Any value other than "pay_day" or "early_pay", including a missing key, maps to Default,
        // which creates no channel.
        when (remoteMessage.data["notification_sound"]) {
            "pay_day" -> BrazeNotificationSound.PayDay
            "early_pay" -> BrazeNotificationSound.EarlyPay
            else -> BrazeNotificationSound.Default
        }.also {
            if (it != BrazeNotificationSound.Default) {
                val packageName = appContext!!.packageName

                var soundUri: Uri? = null

                // Only PayDay and EarlyPay get a URI; a parse failure is logged at debug level and
                // leaves soundUri null, so no channel is created.
                when (it) {
                    BrazeNotificationSound.PayDay,
                    BrazeNotificationSound.EarlyPay,
                    -> {
                        try {
                            soundUri = "android.resource://$packageName/raw/${it.toResourceName()}".toUri()
                        } catch (e: Exception) {
                            LoggerManagers.getManager().logWithDefaults(
                                LogLevel.Debug,
                                "Failed to generate Braze Notification Sound"
                            )
                        }
                    }

                    BrazeNotificationSound.Default -> {
                        // no sound uri for the default sound
                    }
                }

                soundUri?.let { uri ->
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()

                    // For PayDay the id is "pay_day_notification_channel". Android keeps the sound
                    // of an existing channel, so each sound needs its own id.
                    val channelId = if (it == BrazeNotificationSound.Default) {
                        ""
                    } else {
                        "${it.toResourceName()}_notification_channel"
                    }

                    val channelName = when (it) {
                        BrazeNotificationSound.PayDay -> "Pay Day Channel"
                        BrazeNotificationSound.EarlyPay -> "Early Pay Channel"
                        BrazeNotificationSound.Default -> ""
                    }

                    val channelImportance = when (it) {
                        BrazeNotificationSound.Default -> NotificationManager.IMPORTANCE_DEFAULT
                        BrazeNotificationSound.PayDay, BrazeNotificationSound.EarlyPay -> {
                            NotificationManager.IMPORTANCE_HIGH
                        }
                    }

                    val channel = NotificationChannel(
                        channelId,
                        channelName,
                        channelImportance
                    ).apply {
                        description = "Channel for Braze notifications"
                        setSound(uri, attributes)
                    }

                    // This runs for every non-default sound, even when the message is not routed
                    // below.
                    appContext!!.getSystemService(Context.NOTIFICATION_SERVICE)
                        .also { service ->
                            service as NotificationManager
                            service.createNotificationChannel(channel)
                        }
                }
            }
        }

        var handled = false
        val logger = this

        // Only a "_ab" value of exactly "true" routes the message; any other value or a missing
        // key leaves handled false.
        val isAbTestDelivery = "true" == remoteMessage.data["_ab"]
        val util = BrazeLogger

        if (isAbTestDelivery) {
            util.run { logger.brazelog(BrazeLogger.Priority.I) { "Got remote message from FCM: ${remoteMessage.data}" } }

            val routingIntent = Intent("firebase_messaging_service_routing_action")

            val bundleWrapper = Bundle()

            // Every data pair is copied as a string extra, so the receiver gets the whole payload.
            for ((key, value) in remoteMessage.data) {
                util.run { logger.brazelog(BrazeLogger.Priority.V) { "Adding bundle item from FCM remote data with key: $key and value: $value" } }

                bundleWrapper.putString(key, value)
            }

            routingIntent.putExtras(bundleWrapper)

            BrazePushReceiver.Companion.handleReceivedIntent(appContext!!, routingIntent, true)

            handled = true
        } else {
            util.run { logger.brazelog(BrazeLogger.Priority.I) { "Remote message did not originate from Braze. Not consuming remote message: $remoteMessage" } }
        }

        // Silent handlers run only for routed messages without a "t" or "a" key, all of them in
        // list order.
        if (handled) {
            // messages without the "t" and "a" keys go to the silent push handlers
            val remoteMessageKeys = remoteMessage.data.keys

            if (!(
                remoteMessageKeys.contains(
                    "t"
                ) ||
                    remoteMessageKeys.contains(
                        "a"
                    )
                )
            ) {
                silentPushHandlers.forEach { handler ->
                    handler.handleSilentPush(remoteMessage.data, appContext!!)
                }
            }
        }

        return handled
    }

    override val name: PushNotificationHandlerName
        get() = PushNotificationHandlerNames.braze

    /**
     * A second call returns Success(false) and keeps the first context.
     */
    override fun initialize(startOptions: Map<String, Any?>): LifecycleResult {
        if (started) {
            return LifecycleResult.Success(false)
        }

        // A missing or non-Context "context" option throws before started is set, so a later call
        // can still succeed.
        val context = (startOptions["context"] as? Context)
            ?: throw IllegalStateException(
                "Must pass in Context to BrazePushNotificationHandler start options."
            )

        // The application context is stored so the handler never holds on to an Activity.
        appContext = context.applicationContext
        started = true

        return LifecycleResult.Success(true)
    }
}
