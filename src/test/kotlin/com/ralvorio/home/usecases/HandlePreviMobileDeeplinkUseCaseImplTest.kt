package com.ralvorio.home.usecases

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase.Result
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where a previ mobile deep link opened on the home screen leads: the offer's promo page, the user's own page, or nowhere. */
class HandlePreviMobileDeeplinkUseCaseImplTest {
    private var enabled = true
    private var holdout = false
    private var enrolledUrl = "https://previ.example/me"

    private fun open(status: PreviMobileStatus.EnrollmentStatus?): Result =
        HandlePreviMobileDeeplinkUseCaseImpl(
            fakeOf<PreviMobileConfigVars>("isEnabled" to enabled, "isHoldoutEnabled" to holdout, "getEnrolledUrl" to enrolledUrl),
        ).handle(
            DeepLink.PreviMobile("spring"),
            ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                previMobileStatus = status?.let { PreviMobileStatus(it, eligibleForPromo = false) },
            ),
        )

    @Test
    fun eligibleUsersGetThePromoPageAndEnrolledOnesTheirOwnPage() {
        assertEquals(
            Result.NavigateToMarketplacePromo(
                IntentKey.MarketplacePromoTemplate(Offer.PREVI_MOBILE.listingId, IntentKey.MarketplacePromoTemplate.Source.DeepLink("spring"), webviewProduct = "previ-mobile"),
            ),
            open(PreviMobileStatus.EnrollmentStatus.Eligible),
        )
        assertEquals(
            Result.NavigateToMarketplaceWebview(IntentKey.MarketplaceWebview(Offer.PREVI_MOBILE.listingId, "https://previ.example/me")),
            open(PreviMobileStatus.EnrollmentStatus.Enrolled),
        )
    }

    @Test
    fun theLinkLeadsNowhereForTheIneligibleTheHoldoutOrWithoutTheEnrolledPage() {
        assertEquals(Result.NoOp, open(PreviMobileStatus.EnrollmentStatus.NotEligible))
        assertEquals(Result.NoOp, open(null))
        enrolledUrl = " "
        assertEquals(Result.NoOp, open(PreviMobileStatus.EnrollmentStatus.Enrolled))
        holdout = true
        assertEquals(Result.NoOp, open(PreviMobileStatus.EnrollmentStatus.Eligible))
    }
}
