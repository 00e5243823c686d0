/*
 * Reports the outcome of a permission request made from the earnings screens.
 */
package com.ralvorio.earnings.info.tracker

import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap

class NonGpsSignalsPermissionTracker {

    fun trackPermissionResult(
        type: EarningsTrackingType,
        granted: Boolean,
    ) {
        // The outcome decides the event name, either granted or denied. The properties carry only
        // the tracking type's value as the element name, so the granted flag itself is not
        // repeated in them.
        TrackingManagers.getTrackingManager().trackEvent(
            event = if (granted) {
                AnalyticsEvent.EventAppPermissionGranted.value
            } else {
                AnalyticsEvent.EventAppPermissionDenied.value
            },
            properties = UserInteractedWithElementSignUp(
                elementName = type.value
            ).toMap()
        )
    }
}
