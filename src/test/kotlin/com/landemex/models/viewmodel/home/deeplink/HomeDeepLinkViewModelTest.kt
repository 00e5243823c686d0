package com.landemex.models.viewmodel.home.deeplink

import com.landemex.tracking.HomeDeepLinkLogger
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Whether the home screen routes a pending deep link, given the user's state and the products they are enrolled in. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinkViewModelTest {
    private var multiProduct = true
    private var referralBonus = false
    private var payrollActive = false

    private fun home(depositEnrolled: Boolean = false) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(if (depositEnrolled) ProductEnrollmentStatus.Enrolled else ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
        ),
    )

    private fun viewModel(link: DeepLink, user: Flow<UserState>, vararg enrolled: ProductType): HomeDeepLinkViewModel {
        val state = MutableStateFlow(link)
        val repository = object : DeepLinkRepository {
            override fun getState() = state
            override fun postDeepLink(path: String, extraData: JSONObject?) = Unit
            override fun resolveDeepLink(clearAfterRead: Boolean) = state.value
            override fun clear() { state.value = DeepLink.None }
        }
        return HomeDeepLinkViewModel(
            repository,
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(enrolled.toSet())))),
            fakeOf<MultiProductConfigVars>("isEnabled" to multiProduct),
            fakeOf<HomeRepository>("getDebitCardStatus" to user),
            fakeOf<IsActiveRalvoRioPayrollUseCase>("asFlow" to flowOf<Loadable<Boolean>>(Result.Success(payrollActive))),
            HomeDeepLinkLogger(fake()),
            fakeOf<ReferralConfigVars>("isReferralBonusEnabled" to referralBonus),
        ).also { ShadowLooper.idleMainLooper() }
    }

    /** The link the home screen navigates to, or null when it holds the link back. */
    private fun routed(link: DeepLink, vararg enrolled: ProductType, user: UserState = home()): DeepLink? =
        runBlocking { withTimeoutOrNull(500) { viewModel(link, flowOf(user), *enrolled).navEventFlow.first() } }?.content

    private val inbound = DeepLink.Referral.InboundReferral(ReferralType.Cashout, "spring", "ABC", emptyMap())

    @Test
    fun linksWaitForTheUsersStateAndGoOnceItLoads() {
        val user = MutableStateFlow<UserState>(UserState.Loading)
        val model = viewModel(DeepLink.ContactSupport, user)

        val event = runBlocking {
            withTimeoutOrNull(500) { model.navEventFlow.first() }.also { assertNull(it) }
            user.value = home()
            withTimeoutOrNull(500) { model.navEventFlow.first() }
        }

        assertEquals(DeepLink.ContactSupport, event?.content)
        assertNull(routed(DeepLink.None, ProductType.CashOut))
    }

    @Test
    fun eachLinkNeedsTheProductItLeadsInto() {
        // Cash-out screens need cash out (or its link product); early-pay users don't get them.
        assertNull(routed(DeepLink.Cashout, ProductType.EarlyPay))
        assertEquals(DeepLink.Cashout, routed(DeepLink.Cashout, ProductType.CashOutLink))
        // Direct-deposit screens need early pay; the home screen any of the three.
        assertNull(routed(DeepLink.UpdateManualDD, ProductType.CashOut))
        assertEquals(DeepLink.UpdateManualDD, routed(DeepLink.UpdateManualDD, ProductType.EarlyPay))
        assertEquals(DeepLink.HomeScreen, routed(DeepLink.HomeScreen, ProductType.EarlyPay))
        assertNull(routed(DeepLink.HomeScreen, ProductType.Savings))
        // Settings and support go whatever the products.
        assertEquals(DeepLink.SettingsHome, routed(DeepLink.SettingsHome))
        // The payroll workhub follows the payroll's state alone.
        assertNull(routed(DeepLink.PayrollWorkhub, ProductType.CashOut))
        payrollActive = true
        assertEquals(DeepLink.PayrollWorkhub, routed(DeepLink.PayrollWorkhub))
    }

    @Test
    fun inboundReferralsAndMultiProductLinksFollowTheirSwitches() {
        assertNull(routed(inbound, ProductType.EarlyPay))
        referralBonus = true
        assertEquals(inbound, routed(inbound, ProductType.EarlyPay))

        // An early-pay onboarding link is held back from a user who already has the deposit account.
        assertNull(routed(DeepLink.MultiProduct("earlypay"), user = home(depositEnrolled = true)))
        assertEquals(DeepLink.MultiProduct("earlypay"), routed(DeepLink.MultiProduct("earlypay")))
        // With multi-product off its links are dropped, and other links skip the product checks.
        multiProduct = false
        assertNull(routed(DeepLink.MultiProduct("CashOut")))
        assertEquals(DeepLink.Cashout, routed(DeepLink.Cashout))
    }
}
