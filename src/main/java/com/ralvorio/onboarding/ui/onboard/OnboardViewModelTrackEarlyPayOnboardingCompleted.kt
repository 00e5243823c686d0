package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackWithProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Logs the reroute step, then logs one of two setup-complete events depending on whether the first
 * successful product load shows cash-out enrollment.
 */
private suspend fun OnboardViewModel.trackEarlyPayOnboardingCompleted() {
    trackingManager.track(AnalyticsEvent.EarlyPayReroutePaycheckStepCompleted.value)

    // Waits for the first successfully loaded enrolled products
    val enrolledProducts = productRepository.enrolledProducts()
        .filter { it is Result.Success }
        .first()?.dataOrNull()

    // A success that carries no data gives null here and is logged as the MPO branch.
    if (enrolledProducts?.isCashOutEnrolled() == true) {
        trackingManager.track(AnalyticsEvent.EarlyPaySetupCompleteSplitFunnel.value)
        trackingManager.trackWithProperties(
            "Cashout Registration Completed",
            "Onboarding",
            cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteCashoutRegistration)
        )
    } else {
        trackingManager.track(AnalyticsEvent.EarlyPaySetupCompleteMPO.value)
    }
}
