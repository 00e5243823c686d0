package com.landemex.models.viewmodel.olp.deeplink

import com.landemex.tracking.OLPDeepLinkLogger
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which screen a pending deep link opens from the offers list preview (the home of users with no product yet). */
class OffersListPreviewDeeplinkViewModelTest {
    private val benefitsListing = "affordable-benefits-1"
    private val loanListing = "personal-loan-1"
    private var loanEnabled = true
    private val clears = mutableListOf<DeepLink>()

    /** The event the pending [link] leads to, or null when nothing opens; [clears] records that the link was used up. */
    private fun route(link: DeepLink, enrollments: Map<String, OfferEnrollmentState> = emptyMap(), enrolledUrl: String = "https://offer.example/me"): OLPDeepLinkNavEvent? {
        val state = MutableStateFlow(link)
        val repository = object : DeepLinkRepository {
            override fun getState() = state
            override fun postDeepLink(path: String, extraData: JSONObject?) = Unit
            override fun resolveDeepLink(clearAfterRead: Boolean) = state.value
            override fun clear() { clears += state.value; state.value = DeepLink.None }
        }
        val benefits = fakeOf<AffordableBenefitsConfigVars>("getListingId" to benefitsListing, "isEnabled" to true)
        val previ = fakeOf<PreviMobileConfigVars>("isEnabled" to true, "isHoldoutEnabled" to false, "getEnrolledUrl" to "")
        val marketplace = fake<MarketplaceRepository> { name, _ ->
            if (name == "getWebUrl") Try.Success(MarketplaceWebViewResponse(enrolledUrl)) else null
        }
        val viewModel = OffersListPreviewDeeplinkViewModel(
            repository,
            fakeOf<OffersEnrollmentRepository>("observeEnrollments" to flowOf(Loadable.Loading(), Result.Success(enrollments))),
            OLPDeepLinkLogger(fake()),
            benefits,
            fakeOf<PersonalLoanConfigVars>("isEnabled" to loanEnabled, "getListingId" to loanListing),
            fakeOf("getEnabled" to true),
            fakeOf("isMarketplaceQuickCashEnabled" to true, "listingId" to "quick-cash-1"),
            CreditMonitoringConfigVars(),
            previ,
            OLPGetMarketplaceEnrolledUrlUseCase(benefits, previ, marketplace),
            fake(),
        )
        return runBlocking { withTimeoutOrNull(1000) { viewModel.navEvents.first() } }?.content
    }

    @Test
    fun settingsSupportAndOnboardingLinksOpenTheirScreensAndAreUsedUp() {
        assertEquals(OLPDeepLinkNavEvent.OpenSettings(DeepLink.ProfileSettings), route(DeepLink.ProfileSettings))
        assertEquals(OLPDeepLinkNavEvent.NavigateToSettingsTab, route(DeepLink.SettingsHome))
        assertEquals(OLPDeepLinkNavEvent.IntentNavigation(IntentKey.Support.SuncoChat), route(DeepLink.ChatSupport))
        assertEquals(OLPDeepLinkNavEvent.ShowAppRating, route(DeepLink.AppRatingPrompt))
        // A multi-product link starts that product's onboarding, its value matched whatever its case.
        assertEquals(
            OLPDeepLinkNavEvent.ProductOnboarding(IntentKey.FullOnboardingFlow(enrollmentProduct = "EarlyPay", screenContext = ScreenContext.OLPHomeScreen)),
            route(DeepLink.MultiProduct("earlypay")),
        )
        assertEquals(
            listOf(DeepLink.ProfileSettings, DeepLink.SettingsHome, DeepLink.ChatSupport, DeepLink.AppRatingPrompt, DeepLink.MultiProduct("earlypay")),
            clears,
        )
    }

    @Test
    fun linksForProductsTheUserLacksOpenNothingButAreStillUsedUp() {
        assertNull(route(DeepLink.Cashout))
        assertNull(route(DeepLink.MultiProduct("Savings")))
        // An offer the user is neither enrolled in nor eligible for, and an eligible offer that is switched off.
        assertNull(route(DeepLink.AffordableBenefits("spring"), mapOf(benefitsListing to OfferEnrollmentState(isEnrolled = false, isEligible = false))))
        loanEnabled = false
        assertNull(route(DeepLink.PersonalLoan("spring"), mapOf(loanListing to OfferEnrollmentState(isEnrolled = false, isEligible = true))))

        assertEquals(4, clears.size)
    }

    @Test
    fun marketplaceOfferLinksOpenThePromoPageUntilEnrolledThenTheOffersOwnPage() {
        assertEquals(
            OLPDeepLinkNavEvent.IntentNavigation(IntentKey.MarketplacePromoTemplate(benefitsListing, IntentKey.MarketplacePromoTemplate.Source.DeepLink("spring"))),
            route(DeepLink.AffordableBenefits("spring"), mapOf(benefitsListing to OfferEnrollmentState(isEnrolled = false, isEligible = true))),
        )
        assertEquals(
            OLPDeepLinkNavEvent.IntentNavigation(IntentKey.MarketplaceWebview(benefitsListing, "https://offer.example/me")),
            route(DeepLink.AffordableBenefits("spring"), mapOf(benefitsListing to OfferEnrollmentState(isEnrolled = true, isEligible = false))),
        )
        // Enrolled, but the marketplace gives no page: nothing opens.
        assertNull(route(DeepLink.AffordableBenefits("spring"), mapOf(benefitsListing to OfferEnrollmentState(isEnrolled = true, isEligible = true)), enrolledUrl = " "))
        assertEquals(
            OLPDeepLinkNavEvent.IntentNavigation(IntentKey.PersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.DeepLink("spring"))),
            route(DeepLink.PersonalLoan("spring"), mapOf(loanListing to OfferEnrollmentState(isEnrolled = false, isEligible = true))),
        )
    }
}
