/*
 * Listens to Smooch conversation callbacks and turns messages that did not upload into one
 * analytics event carrying a failure reason. Every other callback keeps the adapter's behaviour,
 * except that every message action is allowed.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

import io.smooch.core.ConversationDelegateAdapter
import io.smooch.core.Message
import io.smooch.core.MessageAction
import io.smooch.core.MessageUploadStatus

class SuncoConversationDelegate(private val trackingManager: TrackingManager) :
    ConversationDelegateAdapter() {

    /**
     * Always returns true, so this delegate never holds back a message action.
     */
    override fun shouldTriggerAction(messageAction: MessageAction) = true

    override fun onMessageSent(message: Message, messageUploadStatus: MessageUploadStatus) {
        val eventName = AnalyticsEvent.UserFailedToSendSuncoChatMessage.value
        val failureReasonKey = AnalyticsParameter.FailureReason.value
        // Both failure statuses send the same event name and differ only in the failure reason
        // value. Any other upload status sends nothing.
        when (messageUploadStatus) {
            MessageUploadStatus.NOT_USER_MESSAGE -> {
                trackingManager.trackEvent(eventName, mapOf(pair = Pair(failureReasonKey, "Not User message")))
            }
            MessageUploadStatus.FAILED -> {
                trackingManager.trackEvent(eventName, mapOf(pair = Pair(failureReasonKey, "Failed")))
            }
            else -> {
                //do nothing
            }
        }
    }
}
