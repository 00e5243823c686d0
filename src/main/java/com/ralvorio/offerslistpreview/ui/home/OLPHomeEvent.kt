/*
 * Events for the home screen: a tab selection that carries its analytics id, and navigation to a
 * promotion, a web view, an affordable benefits web view, an intent, or the onboarding flow.
 */
package com.ralvorio.offerslistpreview.ui.home

import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.routing.IntentKey

sealed interface OLPHomeEvent {
    data class OnHomeTabSelected(val tabAnalyticsId: String) : OLPHomeEvent
    data class NavigatePromoAction(val promoAction: PromoAction) : OLPHomeEvent
    data class NavigateWebView(val url: String) : OLPHomeEvent
    data class NavigateAffordableBenefitsWebView(val url: String) : OLPHomeEvent
    data class NavigateIntent(val intentKey: IntentKey): OLPHomeEvent
    data class NavigateOnboardingFlow(val intentKey: IntentKey.FullOnboardingFlow): OLPHomeEvent
}
