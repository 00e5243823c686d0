package com.ralvorio.payperiodmax.viewmodel

import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.model.payperiodmax.EarnedExtraMaxType
import com.ralvorio.data.home.model.payperiodmax.EarnedPayPeriodMaxExtra
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepositoryImpl
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.sorter.PayPeriodMaxExtraRowItemComparator
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTrackerImpl
import com.ralvorio.payperiodmax.usecase.FetchBaseMaxInfluenceSummaryUseCase
import com.ralvorio.payperiodmax.usecase.FetchEarlyPayExtraRowItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchEmployeeBoostExtraRowItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodDisplayUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxExtraRowListItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase
import com.ralvorio.payperiodmax.usecase.GetEarlyPayRoutingIntentUseCase
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model and its use cases as DaggerPayPeriodMaxComponent joins them, over the real config strings, default
// rows, comparator, max-boost config and trackers; the home state and analytics sinks are the outside services.
@RunWith(RobolectricTestRunner::class)
class PayPeriodMaxViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private fun home(homeState: String, limit: PayPeriodMaxModel?, earlyPay: ProductEnrollmentFunnelSummary.Status? = null) = UserState.Data(
        HomeStateModel(
            homeState = homeState, status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
            productEnrollment = earlyPay?.let {
                ProductEnrollment(listOf(ProductEnrollmentFunnelSummary("EarlyPay", it, ProductEnrollmentFunnelSummary.WaitlistStatus.NeverWaitlisted, null, null)), null)
            },
            payPeriodMaxLimit = limit,
        ),
    )

    private class Wiring(state: UserState) {
        val homeRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getDebitCardStatus" -> flowOf(state)
                "getHomeState" -> flowOf(UserFinanceState.Error(RalvorioException("no finance")))
                else -> null
            }
        } as HomeRepository
        val strings = PayPeriodMaxRemoteConfigStringsImpl()
        val defaults = PayPeriodMaxExtraDefaultListFactory(strings)
        val routing = GetEarlyPayRoutingIntentUseCase(homeRepository)
        val boost = FetchEmployeeBoostExtraRowItemUseCase(homeRepository, defaults, strings, MaxBoostConfigVarsImpl(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, _, _ -> null } as UserModelPrefs))
        val screen = FetchPayPeriodMaxScreenModelUseCase(
            homeRepository,
            FetchPayPeriodMaxExtraRowListItemUseCase(boost, FetchEarlyPayExtraRowItemUseCase(homeRepository, defaults, strings, routing), PayPeriodMaxExtraRowItemComparator()),
            FetchPayPeriodDisplayUseCase(strings, homeRepository),
            FetchBaseMaxInfluenceSummaryUseCase(strings),
        )
    }

    private fun viewModel(wiring: Wiring): PayPeriodMaxViewModel {
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager
        return PayPeriodMaxViewModel(
            wiring.screen, PayPeriodMaxEventTrackerImpl(tracking, PayPeriodMaxRepositoryImpl(PayPeriodMaxContextInMemoryDataSource())),
            wiring.routing, EarlyPayFunnelAnalytics(fakeOf<AnalyticsSessionManager>("getSessionId" to "s1")), tracking,
        )
    }

    private val boostHome = "ActivePeriodLimitReachedHelpingHandEligible"
    private val limit = PayPeriodMaxModel(
        earnedBaseMaxInCents = 15000,
        earnedExtraMaxList = listOf(EarnedPayPeriodMaxExtra(EarnedExtraMaxType.EARLY_PAY, 5000)),
    )

    @Test
    fun fetchedScreenSumsTheMaxesAndListsCompletedExtrasFirst() {
        val vm = viewModel(Wiring(home(boostHome, limit, ProductEnrollmentFunnelSummary.Status.Completed)))
        vm.fetchScreenData()
        val model = (vm.state.value as PayPeriodMaxViewState.Default).screenModel
        assertEquals(listOf("\$150", "\$50", "\$200"), listOf(model.baseMaxDollarDisplay, model.totalExtraMaxDollarDisplay, model.totalMaxLimitDollarDisplay))
        assertEquals("Cash out available", model.payPeriodDateDisplay)
        assertEquals(listOf(PayPeriodMaxExtraTaskType.EARLY_PAY, PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST), model.maxTasks.map { it.type })
        val earlyPay = model.maxTasks[0] as PayPeriodMaxExtraRowItem.SingleTask
        assertEquals(PayPeriodMaxExtraRowState.Completed, earlyPay.state)
        assertEquals("\$50", earlyPay.formatRewardAmount)
        assertEquals(PayPeriodMaxExtraRowState.Active, model.maxTasks[1].state)
    }

    @Test
    fun aHomeStateWithoutALimitEndsInError() {
        val vm = viewModel(Wiring(home(boostHome, null)))
        vm.fetchScreenData()
        assertTrue(vm.state.value is PayPeriodMaxViewState.Error)
    }

    @Test
    fun theEarlyPayRowRoutesByFunnelStatusAndIneligibleUsersGoNowhere() {
        val events = mutableListOf<PayPeriodMaxNavEvent>()
        viewModel(Wiring(home(boostHome, limit, ProductEnrollmentFunnelSummary.Status.Completed))).onEarlyPayRowClicked { events += it }
        viewModel(Wiring(home(boostHome, limit, ProductEnrollmentFunnelSummary.Status.Started))).onEarlyPayRowClicked { events += it }
        viewModel(Wiring(home(boostHome, limit, ProductEnrollmentFunnelSummary.Status.UnEnrolled))).onEarlyPayRowClicked { events += it }
        assertEquals(2, events.size)
        assertTrue((events[0] as PayPeriodMaxNavEvent.LaunchEarlyPay).intentKey is IntentKey.DDSetup)
        assertTrue((events[1] as PayPeriodMaxNavEvent.LaunchEarlyPay).intentKey is IntentKey.DDValueProp)
    }

    @Test
    fun theBoostRowIsCompletedWhenEarnedAndHiddenOutsideTheRequestHomeState() = runTest {
        val earned = limit.copy(earnedExtraMaxList = listOf(EarnedPayPeriodMaxExtra(EarnedExtraMaxType.EMPLOYER_BOOST, 7500)))
        val row = Wiring(home(boostHome, earned)).boost() as PayPeriodMaxExtraRowItem.SingleTask
        assertEquals(PayPeriodMaxExtraRowState.Completed, row.state)
        assertEquals("Co-worker boost", row.title)
        assertEquals("\$75", row.formatRewardAmount)
        assertNull(Wiring(home("Active", earned)).boost())
    }
}
