package com.ralvorio.quickcash

import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.QuickCashStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.quickcash.di.QuickCashStatusModule
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The provider as QuickCashStatusModule builds it; the home state and the remote flag are the outside services.
@RunWith(RobolectricTestRunner::class)
class QuickCashStatusProviderTest {

    private fun home(state: UserState): HomeRepository = fakeOf("getDebitCardStatus" to flowOf(UserState.Loading, state))

    private fun withQuickCash(status: QuickCashStatus?) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = status,
            ),
        ),
    )

    private fun provider(enabled: Boolean, state: UserState) = QuickCashStatusModule.provideProductStatusProvider(
        home(state), fakeOf<QuickCashConfigVars>("isMarketplaceQuickCashEnabled" to enabled),
    )

    @Test
    fun anEligibleUserIsListedWithTheAudienceChosenByPromoEligibility() = runTest {
        val status = provider(true, withQuickCash(QuickCashStatus(QuickCashStatus.EnrollmentStatus.Eligible, eligibleForPromo = false)))
            .getProductStatus(false) as Try.Success
        val quickCash = status.value.single()
        assertEquals(ProductId.QuickCash, quickCash.productId)
        assertEquals("quickCashListOnly", quickCash.audience)
        assertEquals(false, quickCash.isEnrolled)

        val enrolled = provider(true, withQuickCash(QuickCashStatus(QuickCashStatus.EnrollmentStatus.Enrolled, eligibleForPromo = true)))
            .getProductStatus(false) as Try.Success
        assertEquals("eligibleForAll", enrolled.value.single().audience)
        assertTrue(enrolled.value.single().isEnrolled)
    }

    @Test
    fun noProductWhenTheFlagIsOffOrTheUserIsNotEligibleAndFailuresPassThrough() = runTest {
        val eligible = withQuickCash(QuickCashStatus(QuickCashStatus.EnrollmentStatus.Eligible, true))
        assertEquals(Try.Success(emptyList<Any>()), provider(false, eligible).getProductStatus(false))
        val notEligible = withQuickCash(QuickCashStatus(QuickCashStatus.EnrollmentStatus.NotEligible, true))
        assertEquals(Try.Success(emptyList<Any>()), provider(true, notEligible).getProductStatus(false))
        assertEquals(Try.Success(emptyList<Any>()), provider(true, withQuickCash(null)).getProductStatus(false))

        val error = RalvorioException("home down")
        assertEquals(Try.Failure(error), provider(true, UserState.Error(error)).getProductStatus(false))
    }
}
