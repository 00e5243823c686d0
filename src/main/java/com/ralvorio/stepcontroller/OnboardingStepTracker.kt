/*
 * Sends one analytics event per onboarding step outcome through the tracking manager, built from
 * fixed properties plus optional extra ones.
 */
package com.ralvorio.stepcontroller

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class OnboardingStepTracker(
    private val tracker: TrackingManager
) {
    fun trackStep(
        productName: String,
        step: OnboardingStep?,
        context: String,
        entryPoint: String,
        enrolledProducts: List<String>,
        output: OnboardingStepOutput,
        extraProperties: Map<String, Any?>? = null
    ) {
        val eventProperties = mapOf(
            "outcome" to output.value,
            "productName" to productName,
            "stepName" to step?.id,
            "context" to context,
            "entryPoint" to entryPoint,
            "enrolledProducts" to enrolledProducts
        )

        tracker.trackEvent(
            AnalyticsEvent.UserReachedProductEnrollmentStep.value,
            eventProperties + (extraProperties ?: emptyMap())
        )
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
