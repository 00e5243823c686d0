/*
 * Picks Zendesk Chat pushes out of incoming Firebase messages and shows them as either a local
 * broadcast or a system notification. start() enables the handler, and until then
 * handlePushMessage declines every message. An accepted message triggers ZendeskManager
 * initialisation and is parsed by the Chat SDK. handleZendeskPayload then builds the title and
 * text, tries a broadcast, and falls back to a notification that opens HelpCenterActivity. A false
 * return from any stage tells the caller that the message was not consumed here.
 */
package com.ralvorio.support.zendesk.fcm

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.push.PushNotificationHandler
import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.support.R
import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterActivity
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tools.push.PushTokenManagerModule
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ZendeskPushNotificationReceived
import com.google.firebase.messaging.RemoteMessage

import zendesk.chat.Chat
import zendesk.chat.PushData

class ZendeskPushNotificationHandler : PushNotificationHandler {
    companion object {
        // created on first use and shared by all handlers
        private var cachedName: PushNotificationHandlerName? = null
    }

    /**
     * Resolves the name once and reuses the cached value on later reads.
     */
    override val name: `PushNotificationHandlerName`
        get() = cachedName ?: PushNotificationHandlerNames.from("zendesk").also { cachedName = it }

    @JvmField
    var isStarted = false

    override fun handlePushMessage(context: Context, pushData: Any): Boolean {
        if (isStarted && pushData is RemoteMessage) {
            return pushData.run {
                // Only payloads carrying a "data" key are candidates, and anything else returns
                // false without touching the Zendesk SDK.
                if (data.containsKey("data")) {
                    ZendeskManager.initialize(context, isSuncoEnabled = false)
                    val zendeskData: PushData = try {
                        // A missing provider anywhere in the chain, or a null parse result, exits
                        // handlePushMessage with false, because run is inline and this return is
                        // non-local.
                        Chat.INSTANCE.providers()?.pushNotificationsProvider()?.processPushNotification(data) ?: return false
                    } catch (e: Exception) {
                        // If we couldn't parse the data, consider it not to be our push message
                        LoggerManagers.getManager().error(e, "Unable to detect if push data is from Zendesk Chat API", listOf(LoggerType.LOCAL))
                        return false
                    }
                    handleZendeskPayload(zendeskData, context)
                } else {
                    false
                }
            }
        }
        return false
    }

    override fun start(options: Map<String, Any>): LifecycleResult {
        // Repeated calls are harmless: only the first reports true, later calls report false
        // without changing state, and options are ignored.
        return if (isStarted) {
            LifecycleResult.Success(false)
        } else {
            isStarted = true
            LifecycleResult.Success(true)
        }
    }

    private fun handleZendeskPayload(data: PushData, context: Context): Boolean {
        // get notification title
        val title = context.getString(R.string.ralvorio_support_chat_title)

        // get notification text
        val text = when (data.type) {
            // With author "Agent" and message "Hi" the text becomes "Agent: Hi", and a null
            // message falls back to the generic new-message string before the prefix is added.
            PushData.Type.MESSAGE -> (data.message ?: context.getString(R.string.chat_new_message)).run {
                if (data.author.isNotNullOrBlank()) {
                    "%s: %s".format(data.author, this)
                } else {
                    this
                }
            }
            // A chat end uses the named template when an author is present, and any other push
            // type returns false before any broadcast, notification or tracking.
            PushData.Type.END -> if (data.author.isNotNullOrBlank()) context.getString(R.string.chat_ended_with_name).format(data.author) else context.getString(R.string.chat_ended)
            else -> return false
        }

        // send new message broadcast intent
        val timestamp = System.currentTimeMillis().toInt()
        // The timestamp keeps only the low 32 bits of the millisecond clock and can be negative,
        // and the same value is logged here and reused as the notification ID.
        LoggerManagers.getManager().info("timestampCode", mapOf("timestampCode" to timestamp), listOf(LoggerType.LOCAL))
        val intent = Intent("push-notif-received").apply {
            putExtra("title", title)
            putExtra("text", text)
        }
        // sendBroadcast reports whether any registered receiver matched the "push-notif-received"
        // action, and that result decides whether a system notification is needed.
        val wasReceived = LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        if (!wasReceived) {
            // no receiver took the broadcast, so show a notification that opens the help center
            PushNotificationUtils.createNotification(
                    context = context,
                    notificationId = timestamp,
                    notificationTitle = title,
                    notificationText = text,
                    channel = PushNotificationUtils.NotificationChannels.DEFAULT,
                    deepLinkPattern = null,
                    notificationIntent = PushNotificationUtils.getPendingIntentForNotification(HelpCenterActivity::class.java, context),
                    defaults = 0,
                    triaged = false
            )
        }
        // Tracking runs whether the text went to a receiver or to a notification, and the method
        // then reports the push as handled.
        TrackingManagers.getTrackingManager().track(AnalyticsEvent.EventZendeskChatPushNotificationReceived.value, ZendeskPushNotificationReceived(title, "zendesk_chat").toMap())
        return true
    }
}
