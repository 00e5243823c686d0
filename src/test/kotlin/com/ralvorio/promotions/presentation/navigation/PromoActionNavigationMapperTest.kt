package com.ralvorio.promotions.presentation.navigation

import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper.NavigationSource
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination.IntentNavigation
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which screen a promotion's button opens (cross-sell, promo card, discovery, offers list), and the entry point it reports. */
class PromoActionNavigationMapperTest {
    private fun open(action: AppNavigationAction, from: NavigationSource, listingId: String? = null) =
        PromoActionNavigationMapper.toDestination(PromoAction.AppNavigation(action, "GET_STARTED"), from, listingId)

    @Test
    fun productScreensOpenTaggedWithTheSurfaceThePromotionWasOn() {
        assertEquals(IntentNavigation(IntentKey.Privonor(IntentKey.Privonor.PrivonorSource.PostCashoutUpsell)), open(AppNavigationAction.PRIVONOR, NavigationSource.CrossSell))
        assertEquals(IntentNavigation(IntentKey.CarInsurance(IntentKey.CarInsurance.CarInsuranceSource.OLP)), open(AppNavigationAction.AUTO_INSURANCE, NavigationSource.OLPHomeScreen))
        assertEquals(
            IntentNavigation(IntentKey.PersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.DiscoveryHomeScreenTile)),
            open(AppNavigationAction.PERSONAL_LOAN, NavigationSource.DiscoveryHomeScreenTile),
        )
        assertEquals(
            IntentNavigation(IntentKey.FullOnboardingFlow(enrollmentProduct = "CreditMonitoring", screenContext = ScreenContext.ProductDiscovery)),
            open(AppNavigationAction.CREDIT_MONITORING, NavigationSource.DiscoveryPage),
        )
        assertEquals(IntentNavigation(IntentKey.Referral(ReferralSourceTag.Upsell)), open(AppNavigationAction.REFERRAL_INCENTIVE, NavigationSource.CrossSell))
        // Quick cash has no cross-sell entry point of its own: it reports the promo card.
        assertEquals(
            PromoNavigationDestination.FragmentNavigation(FragmentKey.QuickCash(FragmentKey.QuickCash.QuickCashSource.PromoCard)),
            open(AppNavigationAction.QUICK_CASH, NavigationSource.CrossSell),
        )
    }

    @Test
    fun marketplaceOffersOpenTheirListingsPromoPageAndNeedItsId() {
        assertEquals(
            IntentNavigation(IntentKey.MarketplacePromoTemplate("cashback-1", IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2)),
            open(AppNavigationAction.CASHBACK_REWARD, NavigationSource.DiscoveryHomeScreenTile, "cashback-1"),
        )
        assertTrue(open(AppNavigationAction.AFFORDABLE_BENEFITS, NavigationSource.PromoCard) is PromoNavigationDestination.Error)
    }

    @Test
    fun webPagesAndStoryActionsCloseThePromotionAndPartnerBanksOpenTheirSheet() {
        assertEquals(PromoNavigationDestination.Close, PromoActionNavigationMapper.toDestination(PromoAction.WebView("https://x.example", "p", "c"), NavigationSource.PromoCard, null))
        assertEquals(PromoNavigationDestination.Close, open(AppNavigationAction.COMMUNITY_STORIES, NavigationSource.PromoCard))
        assertEquals(PromoNavigationDestination.FragmentNavigation(FragmentKey.PartnerBanksRedirectSheet), open(AppNavigationAction.PARTNER_BANK, NavigationSource.OLPHomeScreen))
    }
}
