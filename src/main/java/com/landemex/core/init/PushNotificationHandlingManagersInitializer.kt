package com.landemex.core.init

import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

import javax.inject.Inject

/**
 * Both fields are filled by injection; trackPushEvent reports Braze push events.
 */
internal class PushNotificationHandlingManagersInitializer {
    @Inject
    lateinit var abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs

    @Inject
    lateinit var referralSilentPushReceiver: ReferralSilentPushReceiver

    /**
     * A received push is tracked as received and an opened one as tapped, with its category as the
     * location nudge reports it; a deleted push is not tracked.
     */
    fun trackPushEvent(event: BrazePushEvent, trackingManager: TrackingManager) {
        val analyticsEvent = when (event.eventType) {
            BrazePushEventType.NOTIFICATION_RECEIVED -> AnalyticsEvent.PushNotificationReceived
            BrazePushEventType.NOTIFICATION_OPENED -> AnalyticsEvent.PushNotificationTapped
            else -> return
        }
        trackingManager.trackEvent(
            analyticsEvent.value,
            mapOf("categoryIdentifier" to event.notificationPayload.notificationCategory)
        )
    }
}
