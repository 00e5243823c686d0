package com.ralvorio.cashout.movemoney

import com.ralvorio.cashout.movemoney.data.MoveMoneyEvent
import com.ralvorio.cashout.movemoney.data.MoveMoneyState
import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVarsImpl
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductBankedEwaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as MoveMoneyViewModel_Factory builds it, with the app's use cases, analytics factory and the config
// vars that have implementations; the home/account/product repositories, tracking and the remote config interfaces
// without an implementation in the build are outside fakes.
@RunWith(RobolectricTestRunner::class)
class MoveMoneyViewModelTest {

    // Answers by name, else false / 0 / the property name for strings.
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            val map = answers.toMap()
            when {
                m.name in map -> map[m.name]
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                m.returnType == String::class.java -> m.name.removePrefix("get")
                else -> null
            }
        } as T

    private fun hero(cash: Int, max: Int, status: ProductStatusModelV2?, cta: Boolean = true) = HeroComponentModel(
        cashInCents = Cents(cash), earningsSince = Cents(0), earningsSpent = Cents(0), ctaEnabled = cta, ctaText = "",
        moneyAvailableInCents = Cents(max), earningsAvailableInCents = Cents(max), isLightningSpeedEnabled = false,
        eventParams = emptyMap(), isFirstCashoutFromHomeScreen = false, routingAmount = null,
        maxCashoutEarningsAmountInCents = null, firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        maxAvailable = Cents(max), productStatusModel = status, depositAccountFunnelStatus = null, cardFunnelStatus = null,
        homeState = "", isBankedEwa = false, earlyPayEnrollmentStatus = DomainEarlyPayEnrollmentStatus.NOTENROLLED,
        isRtpAvailable = false, bankBalance = null, bankLastUpdatedText = "", formattedBankAccount = "", isAutopayOn = null,
    )

    private fun status(ewa: BankedEwaStatus? = null, error: String? = null) = ProductStatusModelV2(
        DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
        CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
        bankedEwaStatus = ewa?.let { ProductBankedEwaStatus(it, null, null, error) }, balanceShieldStatus = null, quickCashStatus = null,
    )

    private fun account(hero: HeroComponentModel, depositBalance: Int? = null) = RalvorioAccountState.Data(
        heroModel = hero,
        transferOutModel = TransferOutComponentModel(
            ctaEnabled = hero.ctaEnabled, noFundsAvailable = false, bankName = "", displayBankLastFour = "", isDDSetup = false,
            depositAccountBalance = depositBalance?.let(::Cents), isUnionPlusMember = false,
        ),
    )

    private fun user(products: ProductStatusModelV2?) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null, profile = UserProfile(),
            earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(), products = products,
        ),
    )

    private val accountState = MutableStateFlow<RalvorioAccountState>(account(hero(cash = 0, max = 5000, status = status())))
    private val profile = MutableStateFlow<UserState>(user(status()))
    private val enrolled = MutableStateFlow<com.ralvorio.core.Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(setOf(ProductType.CashOut))))
    private val ineligible = MutableStateFlow<com.ralvorio.core.Loadable<IneligibleProducts>>(Result.Success(IneligibleProducts(emptySet())))
    private val moveMoneyConfig = fake<MoveMoneyConfigVars>("getTransferOutCta" to "Send to {bankName} *{lastFour}")
    private val minimum = MinimumCashOutWheelAmountConfigVarsImpl()
    private lateinit var vm: MoveMoneyViewModel
    private val events = mutableListOf<MoveMoneyEvent>()
    private val states = mutableListOf<MoveMoneyState>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val tracking = fake<TrackingManager>()
        val multiProduct = fake<MultiProductConfigVars>("isEnabled" to true)
        val subscription = SubscriptionV2ConfigVarsImpl()
        val subscriptionEnabled = IsSubscriptionV2EnabledUseCase(subscription)
        val bank = UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false))
        val p = { v: Any -> Provider<Any> { v } }
        vm = MoveMoneyViewModel_Factory(
            p(fake<RalvorioAccountDataSource>("getAccountStateFlow" to accountState)), p(moveMoneyConfig), p(CashOutLinkConfigVarsImpl()),
            p(MoveMoneyAnalytics_Factory_Impl(MoveMoneyAnalytics_Factory(p(tracking)))), p(tracking),
            p(fake<HomeRepository>("getUserFinance" to MutableStateFlow(bank), "getDebitCardStatus" to profile, "getUserProfile" to MutableStateFlow(UserCashOutState.Loading))),
            p(fake<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to MutableStateFlow(RalvorioAccountApiState.Loading))),
            p(fake<com.ralvorio.configvars.bankedewa.BankedEWAConfigVars>()), p(fake<com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars>()),
            p(ShouldShowAddEarningsToDepositAccountUseCase()), p(HomeDataLayerRefactorConfigVarsImpl()),
            p(GetMoveMoneyTransferOutEventUseCase()), p(multiProduct),
            p(fake<ProductRepository>("getLoadableProducts" to enrolled, "getStatusState" to ineligible, "getProducts" to MutableStateFlow(Result.Success(Products(emptySet()))))),
            p(fake<com.ralvorio.data.app.repos.AppEventRepository>()), p(minimum), p(subscription),
            p(IsMoveMoneyRedesignEnabledUseCase(subscription)), p(subscriptionEnabled),
            p(IsRecurringTOEnabledUseCase(subscription, multiProduct, subscriptionEnabled)),
            p(fake<com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase>()),
            p(fake<GetCashoutPayrollStateUseCase>("invoke" to CashoutPayrollState.INELIGIBLE)),
            p(EarlyPayFunnelAnalytics(fake())),
        ).get()
        vm.events.observeForever { events += it.content }
        vm.moveMoneyLiveState.observeForever { states += it }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private val state get() = states.last()

    @Test
    fun aCashOutUserWithAHealthyBankSeesTransferOutToTheirBankAndTapsIntoTheTransfer() {
        assertEquals("Send to Chase *1234", state.transferOutText)
        assertTrue(state.transferOutVisible && state.transferOutEnabled)
        assertFalse(state.alertState.isVisible)
        assertFalse(state.transferInVisible)

        vm.onTransferOutClicked()
        assertEquals(listOf<MoveMoneyEvent>(MoveMoneyEvent.TransferOut(false)), events)
    }

    @Test
    fun underTheMinimumWithoutACardTheAlertNamesTheMinimumAndTransferOutHides() {
        accountState.value = account(hero(cash = 0, max = 800, status = status()))

        assertTrue(state.alertState.isVisible)
        assertEquals(minimum.moveMoneyAlertText2.replace("{AMOUNT_PLACEHOLDER}", Cents(1000).formatMoney()), state.alertState.alertText)
        assertFalse(state.transferOutVisible)
    }

    @Test
    fun bankedEwaBlocksCashOrRoutesAnAtRiskAccountToAccountHealth() {
        accountState.value = account(hero(cash = 500, max = 5000, status = status(BankedEwaStatus.Blocked)))
        assertFalse(state.isCashAvailable)
        assertTrue(state.addEarningsState.addEarningsVisible)

        profile.value = user(status(BankedEwaStatus.Active, error = "atRisk"))
        accountState.value = account(hero(cash = 500, max = 5000, status = status(BankedEwaStatus.Active, error = "atRisk")), depositBalance = 2500)
        assertFalse(state.addEarningsState.addEarningsEnabled)
        vm.onTransferOutClicked()
        assertEquals(MoveMoneyEvent.ShowAccountHealthBottomSheet, events.last())
    }

    @Test
    fun withoutCashOutEnrolmentTheTapGoesToTheValuePropAndWithBothCashOutsIneligibleItDoesNothing() {
        enrolled.value = Result.Success(EnrolledProducts(emptySet()))
        accountState.value = account(hero(cash = 0, max = 5000, status = status(), cta = false))
        assertTrue(state.transferOutVisible)
        vm.onTransferOutClicked()
        assertEquals(listOf<MoveMoneyEvent>(MoveMoneyEvent.GoToTransferOutValueProp), events)

        ineligible.value = Result.Success(IneligibleProducts(setOf(ProductType.CashOut, ProductType.CashOutLink)))
        accountState.value = account(hero(cash = 0, max = 6000, status = status()))
        assertFalse(state.transferOutEnabled)
        vm.onTransferOutClicked()
        assertEquals(1, events.size)
    }
}
