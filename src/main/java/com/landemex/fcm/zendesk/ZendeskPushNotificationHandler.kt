/*
 * Turns Firebase messages that carry Zendesk Chat data into a one-line notification text, then
 * offers it to in-app listeners through a local broadcast and shows a system notification only
 * when no receiver takes it. The only state is isStarted, so start must run before
 * handlePushMessage will accept anything. Each unmatched or unparsable message returns false to
 * report it was not handled. A handled message is also logged to analytics and passed to the chat
 * SDK, and the method returns true.
 */
package com.landemex.fcm.zendesk

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.fcm.PushNotificationUtils
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ZendeskPushNotificationReceived
import com.landemex.zendesk.helpcenterv2.ui.HelpCenterActivity
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.push.PushNotificationHandler
import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames
import com.google.firebase.messaging.RemoteMessage
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.model.PushData
import timber.log.Timber

class ZendeskPushNotificationHandler : PushNotificationHandler {

    companion object {
        private const val SENDER_ZENDESK_CHAT = "zendesk_chat"

        /**
         * Messages whose data map lacks this key are rejected before the SDK parser is tried.
         */
        private const val KEY_ZD_CHAT_DATA = "data"
    }

    override val name: PushNotificationHandlerName
        get() = PushNotificationHandlerNames.zendesk

    private var isStarted = false

    override fun start(options: Map<String, Any>): LifecycleResult {
        // A repeated start leaves the state unchanged and reports Success(false); only the first
        // call reports Success(true).
        if (isStarted) return LifecycleResult.Success(false)

        isStarted = true
        return LifecycleResult.Success(true)
    }

    override fun handlePushMessage(context: Context, pushData: Any): Boolean {
        if (!isStarted) return false

        if (pushData !is RemoteMessage) return false

        val dataMap = pushData.data
        if (!dataMap.containsKey(KEY_ZD_CHAT_DATA)) return false

        // Parse failures are logged and reported as not handled instead of being thrown to the
        // caller.
        val zdPushData = try {
            PushData.getChatNotification(dataMap)
        } catch (e: Exception) {
            Timber.e(e, "Unable to detect if push data is from Zendesk Chat API")
            return false
        }

        // For example, MESSAGE with author "Agent" and message "hi" gives "Agent: hi", and a blank
        // author gives just "hi". END without an author gives "Chat session has ended.", and
        // NOT_CHAT stops here with false.
        val notifText = when (zdPushData.type) {
            PushData.Type.MESSAGE -> if (zdPushData.author.isNotNullOrBlank()) String.format(
                "%s: %s",
                zdPushData.author,
                zdPushData.message
            ) else zdPushData.message
            PushData.Type.END -> if (zdPushData.author.isNotNullOrBlank()) String.format(
                "Chat session with %s has ended.",
                zdPushData.author
            ) else "Chat session has ended."
            PushData.Type.NOT_CHAT -> return false
        }

        // toInt keeps only the low 32 bits of the millisecond clock, so this value can be
        // negative. It is used only by the fallback notification below.
        val timestampCode = System.currentTimeMillis().toInt()
        Timber.i("timestampCode = %s", timestampCode.toString())

        val pushNotificationReceivedIntent = Intent("push-notif-received").apply {
            putExtra("title", "Northwind Support Chat")
            putExtra("text", notifText)
        }

        // LocalBroadcastManager returns true only if at least one receiver is registered for
        // "push-notif-received".
        val broadcastReceived = LocalBroadcastManager.getInstance(context).sendBroadcast(pushNotificationReceivedIntent)

        if (!broadcastReceived) {
            // No in-app receiver took the broadcast, so show a system notification instead.
            @Suppress("HardCodedStringLiteral")
            PushNotificationUtils.createNotification(
                "Northwind Support Chat",
                notifText,
                timestampCode,
                null,
                HelpCenterActivity::class.java,
                context
            )
        }

        // The event is logged whether the text was shown in-app or as a system notification.
        AHTracking.logEvent(
            AnalyticsEvent.EventZendeskChatPushNotificationReceived,
            ZendeskPushNotificationReceived("Northwind Support Chat", SENDER_ZENDESK_CHAT)
        )

        ZopimChatApi.onMessageReceived(zdPushData)
        return true
    }
}
