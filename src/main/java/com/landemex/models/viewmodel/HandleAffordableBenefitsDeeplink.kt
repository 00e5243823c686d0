/*
 * Resolves an affordable-benefits deeplink to a route by its campaign name and emits the matching
 * marketplace navigation event.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handleAffordableBenefitsDeeplink(deeplink: DeepLink.AffordableBenefits) {
    val navigationRoute = affordableBenefitsUiStateRepository.getDeepLinkIntent(deeplink.campaignName)

    // Only webview and promo-template routes lead to navigation; any other result is dropped
    // without an event, so the deeplink then has no visible effect.
    when (navigationRoute) {
        is IntentKey.MarketplaceWebview ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToMarketplaceWebview(intentKey = navigationRoute),
            )

        is IntentKey.MarketplacePromoTemplate ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToMarketplaceOfferLanding(intentKey = navigationRoute),
            )

        else -> return
    }
}
