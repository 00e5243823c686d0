/*
 * Sends an analytics event when the disable-popup control is used on the earnings screen with
 * non-GPS signals.
 */
package com.ralvorio.earnings.info.tracker

import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap

class EarningsWithNonGpsSignalsFragmentTracker {

    fun trackPopupDisabled(
        type: EarningsTrackingType,
        disabled: Boolean,
    ) {
        // The event reuses the standard interaction properties, with the tracking type as source.
        // The `disabled` flag is then added to that property map before it is sent.
        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.UserInteractedWithElement.value,
            properties = UserInteractedWithElementSignUp(
                source = type.value,
                elementName = "DisablePopup"
            ).toMap().apply {
                put("disabled", disabled)
            }.toMap()
        )
    }
}
