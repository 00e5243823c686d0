/*
 * Turns Smooch push messages into a local notification that opens
 * SuncoPushNotificationRoutingActivity. start must run first with a Context; until then
 * handleMessage declines every message. handleMessage checks the smoochNotification flag and
 * whether chat is already visible, parses the message JSON into a payload (generic strings on any
 * error), puts the proactive flag on the intent, shows the notification and records analytics.
 * Returning true means the message was consumed here.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.R
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.push.PushNotificationHandler
import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import io.smooch.core.Smooch
import io.smooch.core.model.MessageDto
import java.util.UUID

internal class SuncoPushNotificationHandler(
  private val gsonBuilder: GsonBuilder = GsonBuilder()
) : PushNotificationHandler {

  /**
   * Application context set by start; while null, handleMessage returns false.
   */
  private var context: Context? = null
  private var started: Boolean = false

  private data class SuncoPushNotificationPayload(
    val text: String,
    val avatarUrl: String,
    val agentName: String,
    val isProactiveMessage: Boolean,
    val messageId: String,
    val conversationId: String
  )

  override fun handleMessage(message: RemoteMessage): Boolean {
    val data = message.data
    val capContext = context ?: return false
    /**
     * String?.toBoolean() is true only for "true" ignoring case, so null or "1" also declines the
     * message.
     */
    if (!data.containsKey("smoochNotification") || !data["smoochNotification"].toBoolean()) {
      return false
    }
    val conversation = Smooch.getConversation()
    /**
     * No notification while the chat screen is already showing.
     */
    if (conversation?.isSmoochShown == true) {
      return false
    }
    val intent = Intent(capContext, SuncoPushNotificationRoutingActivity::class.java).apply {
      // A random action makes each intent unequal under Intent.filterEquals, so getActivity builds
      // a new PendingIntent instead of matching and updating an earlier one.
      action = UUID.randomUUID().toString()
    }
    /**
     * A missing message becomes an empty string, for which Gson returns null, so the dto calls
     * throw and the catch supplies the fallback payload.
     */
    val payload = try {
      val unserializedMsg = data["message"] ?: ""
      val dto = gsonBuilder.create().fromJson(unserializedMsg, MessageDto::class.java)
      // Elvis binds tighter than ==, so a missing map or key compares "" and yields false.
      SuncoPushNotificationPayload(
        text = dto.L(),
        avatarUrl = dto.b(),
        agentName = dto.p(),
        isProactiveMessage = (dto.F() ?: emptyMap())["messageAuthorSystem"] as? String ?: "" == "proactiveMessage",
        messageId = dto.t() ?: "",
        conversationId = data["conversationId"] ?: ""
      )
    }
    catch (e: Exception) {
      LoggerManagers.getManager().error("Unable to parse sunco message payload.")
      // The fallback uses generic resource strings and is never proactive.
      SuncoPushNotificationPayload(
        text = capContext.getString(R.string.a_new_message_from_customer_support),
        avatarUrl = "",
        agentName = capContext.getString(R.string.notification_icon_description),
        isProactiveMessage = false,
        messageId = "",
        conversationId = ""
      )
    }
    // The routing activity picks chat or splash by whether the message is proactive.
    intent.putExtra(SuncoPushNotificationRoutingActivity.KEY_IS_PROACTIVE_MESSAGE, payload.isProactiveMessage)
    /**
     * FLAG_IMMUTABLE satisfies the mutability flag newer Android versions require.
     */
    val contentIntent = PendingIntent.getActivity(
      capContext,
      0,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    /**
     * The fixed id makes each new Sunco notification replace the previous one.
     */
    PushNotificationUtils.showNotification(
        context = capContext,
        notificationId = 300120,
        titleString = payload.agentName,
        text = payload.text,
        pendingIntent = contentIntent
    )
    val trackingManager = TrackingManagers.getTrackingManager()
    trackingManager.trackEvent(
        AnalyticsEvent.UserReceivedSuncoPushNotification.value,
        mapOf(AnalyticsParameter.PushNotificationSender.value to "Sunco")
    )
    if (payload.isProactiveMessage) {
      LoggerManagers.getManager().logInfoWithDefaults(
          "[Smooch: Pro-active push notification received]",
          mapOf("messageId" to payload.messageId, "conversationId" to payload.conversationId)
      )
      trackingManager.trackEvent(
          AnalyticsEvent.UserReceivedSuncoPushNotification.value,
          mapOf("isProactiveMessage" to true, "conversationId" to payload.conversationId)
      )
    }
    return true
  }

  /**
   * Created on first access and cached in the companion, so all instances share one name.
   */
  override val name: PushNotificationHandlerName
    get() = handlerName ?: PushNotificationHandlerNames.createName("sunco").also { handlerName = it }

  /**
   * Repeat calls return Success(false) and keep the first context.
   */
  override fun start(options: Map<String, Any>): LifecycleResult {
    return when(started) {
      true -> LifecycleResult.Success(false)
      false -> {
        // A missing or non-Context option throws; keeping the application context avoids holding
        // an Activity.
        context = (options["context"] as? Context ?: throw IllegalStateException(
            "Must pass in Context to SuncoPushNotificationHandler start options.")).applicationContext
        started = true
        LifecycleResult.Success(true)
      }
    }
  }

  companion object {
    private var handlerName: PushNotificationHandlerName? = null
  }
}
