/*
 * Routes a cashback rewards deep link by the user's enrollment status. Eligible users go to the
 * marketplace offer landing, enrolled users go to the cashback rewards catalog page, and
 * not-eligible users get no navigation event. Both keys that are sent carry the deep link's
 * campaign name as their source.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.data.home.model.CashbackRewardsStatus
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handleCashbackRewardsDeeplink(deepLink: DeepLink.CashbackRewards) {
    when (cashbackRewardsUiStateRepo.getEnrollmentStatus()) {
        CashbackRewardsStatus.EnrollmentStatus.Eligible -> {
            // The listingId comes from the repo's title, not from the deep link; only the campaign
            // name is taken from the link.
            val offerTemplate = IntentKey.MarketplacePromoTemplate(
                listingId = cashbackRewardsUiStateRepo.getTitle(),
                source = IntentKey.MarketplacePromoTemplate.Source.DeepLink(deepLinkCampaign = deepLink.campaignName),
            )
            navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToMarketplaceOfferLanding(offerTemplate))
        }

        CashbackRewardsStatus.EnrollmentStatus.Enrolled -> {
            val sourceIdentifier = deepLink.campaignName
            // The flow is always the catalog page, whatever the campaign.
            val offerKey = IntentKey.CashbackOffer(
                source = IntentKey.CashbackOffer.CashbackOfferSource.DeepLink(deepLinkCampaign = sourceIdentifier),
                flow = IntentKey.CashbackOffer.CashbackOfferFlow.CatalogPage,
            )
            navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToCashbackRewards(offerKey))
        }
        CashbackRewardsStatus.EnrollmentStatus.NotEligible -> {
            // Not eligible: nothing to show.
        }
    }
}
