package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Event for when push notification was received from Zendesk.
 *
 * @param notificationMessageTitle - The notification message title.
 * @param notificationMessageSender - The notification message sender.
 */
data class ZendeskPushNotificationReceived(
    @SerializedName("notificationMessageTitle") val notificationMessageTitle: String,
    @SerializedName("notificationMessageSender") val notificationMessageSender: String
) : LoggingParamsBase
