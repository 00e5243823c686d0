/*
 * Reports a tap on the NPS survey submit button as a user-interaction analytics event through the
 * given TrackingManager.
 */
package com.ralvorio.support.survey.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.utils.toMap

/**
 * Exposes its TrackingManager as a public property.
 */
class NpsSurveyEventTracker(val trackingManager: TrackingManager) {

    fun trackNpsSurveySubmitButtonClickedEvent() {
        // The element label is wrapped in the parameters model and flattened with toMap for
        // trackEvent.
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementParameters("NPS Survey Submit Button").toMap()
        )
    }

    companion object

}
