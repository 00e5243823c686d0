/*
 * Records that the paycheck reroute step of early pay onboarding finished. It then suspends until
 * the product repository emits a loaded product list, and sends a completion event chosen by
 * whether CashOut is among the enrolled products.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal suspend fun OnboardViewModel.trackEarlyPayOnboardingCompletedLaunch() {
    trackingManager.track(AnalyticsEvent.EarlyPayReroutePaycheckStepCompleted.value)

    // Waits for the first successfully loaded enrolled products
    val enrolledProducts = productRepository.getLoadableProducts()
        .filter { it.valueOrNull() != null }
        .first().valueOrNull()

    // Comparing with true treats a null product list the same as one without CashOut, so that case
    // sends the MPO event.
    if (enrolledProducts?.products?.contains(ProductType.CashOut) == true) {
        trackingManager.track(AnalyticsEvent.EarlyPaySetupCompleteSplitFunnel.value)
        trackingManager.trackElementInteraction(
            "Cashout Registration Completed",
            "Onboarding",
            cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteCashoutRegistration)
        )
    } else {
        trackingManager.track(AnalyticsEvent.EarlyPaySetupCompleteMPO.value)
    }
}
