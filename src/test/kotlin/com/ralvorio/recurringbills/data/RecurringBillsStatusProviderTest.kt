package com.ralvorio.recurringbills.data

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.RecurringBillsStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.recurringbills.di.RecurringBillsStatusModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The provider as RecurringBillsStatusModule builds it over the real ShowRecurringBillsUseCase; the home state, enrolled
// products and remote flags are the outside services.
@RunWith(RobolectricTestRunner::class)
class RecurringBillsStatusProviderTest {

    private fun home(card: CardProductStatus.CardAccountStatus?, bills: ProductEnrollmentStatus) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.Enrolled, cardAccountStatus = card, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                recurringBillsStatus = RecurringBillsStatus(bills),
            ),
        ),
    )

    private suspend fun status(
        home: UserState,
        multiProduct: Boolean = true,
        featureOn: Boolean = true,
        products: Set<ProductType> = emptySet(),
    ): ProductStatus {
        val result = RecurringBillsStatusModule.provideProductStatusProvider(
            fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Loading, home)),
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(products))) as StateFlow<*>),
            fakeOf<MultiProductConfigVars>("isEnabled" to multiProduct),
            ShowRecurringBillsUseCase(fakeOf<RecurringBillsConfigVars>("isFeatureEnabled" to featureOn)),
        ).getProductStatus(false)
        return (result as Try.Success).value.single()
    }

    @Test
    fun anActiveCardShowsTheProductAndEnrollmentPicksTheHomeIntent() = runTest {
        val enrolled = status(home(CardProductStatus.CardAccountStatus.Active, ProductEnrollmentStatus.Enrolled), featureOn = false)
        assertTrue(enrolled.isVisible)
        assertTrue(enrolled.isEnrolled)
        assertEquals(IntentKey.RecurringBills.WebFlow, enrolled.intentForHome)

        val notEnrolled = status(home(CardProductStatus.CardAccountStatus.Active, ProductEnrollmentStatus.NeverEnrolled), featureOn = false)
        assertFalse(notEnrolled.isEnrolled)
        assertEquals(IntentKey.RecurringBills.ValueProp, notEnrolled.intentForHome)
        assertEquals(IntentKey.RecurringBills.WebFlow, notEnrolled.intentKey)
    }

    @Test
    fun withoutAnActiveCardOnlyCashOutUsersWithTheFeatureOnSeeIt() = runTest {
        val noCard = home(CardProductStatus.CardAccountStatus.New, ProductEnrollmentStatus.NeverEnrolled)
        assertTrue(status(noCard, products = setOf(ProductType.CashOutLink)).isVisible)
        assertFalse(status(noCard, products = setOf(ProductType.Savings)).isVisible)
        assertFalse(status(noCard, featureOn = false, products = setOf(ProductType.CashOut)).isVisible)
        assertTrue(status(noCard, multiProduct = false).isVisible)
    }
}
