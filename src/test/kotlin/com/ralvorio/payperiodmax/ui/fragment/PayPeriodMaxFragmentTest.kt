package com.ralvorio.payperiodmax.ui.fragment

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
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
import com.ralvorio.data.home.model.payperiodmax.EarnedExtraMaxType
import com.ralvorio.data.home.model.payperiodmax.EarnedPayPeriodMaxExtra
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepositoryImpl
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.di.PayPeriodMaxComponent
import com.ralvorio.payperiodmax.sorter.PayPeriodMaxExtraRowItemComparator
import com.ralvorio.payperiodmax.ui.PayPeriodMaxHomeActivity
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory
import com.ralvorio.payperiodmax.usecase.FetchBankBalanceInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchBaseMaxInfluenceSummaryUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxInfluenceScreenModelUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayrollInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchTenureInfluenceDriverItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchEarlyPayExtraRowItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchEmployeeBoostExtraRowItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodDisplayUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxExtraRowListItemUseCase
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase
import com.ralvorio.payperiodmax.usecase.GetEarlyPayRoutingIntentUseCase
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pay-period max landing, as IntentKey.PayPeriodMax.Landing opens the pay-period-max home: it shows the max summed
// from the home state's base and extra maxes, and "how this works" opens the explanation sheet.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayPeriodMaxFragmentTest {

    @Test
    fun showsTheSummedMaxAndHowItWorksOpensTheExplanation() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val limit = PayPeriodMaxModel(earnedBaseMaxInCents = 15000, earnedExtraMaxList = listOf(EarnedPayPeriodMaxExtra(EarnedExtraMaxType.EARLY_PAY, 5000)))
        val state = UserState.Data(HomeStateModel(homeState = "Active", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null),
            productEnrollment = null, payPeriodMaxLimit = limit))
        val homeData = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(state), "getHomeState" to flowOf(UserFinanceState.Error(RalvorioException("offline"))))
        val strings = PayPeriodMaxRemoteConfigStringsImpl()
        val defaults = PayPeriodMaxExtraDefaultListFactory(strings)
        val routing = GetEarlyPayRoutingIntentUseCase(homeData)
        val screen = FetchPayPeriodMaxScreenModelUseCase(homeData, FetchPayPeriodMaxExtraRowListItemUseCase(
            FetchEmployeeBoostExtraRowItemUseCase(homeData, defaults, strings, MaxBoostConfigVarsImpl(fakeOf())),
            FetchEarlyPayExtraRowItemUseCase(homeData, defaults, strings, routing), PayPeriodMaxExtraRowItemComparator()),
            FetchPayPeriodDisplayUseCase(strings, homeData), FetchBaseMaxInfluenceSummaryUseCase(strings))
        val landing = object : PayPeriodMaxViewModel.Factory {
            override fun create() = PayPeriodMaxViewModel(screen, fake { _, _ -> Unit }, routing, EarlyPayFunnelAnalytics(fakeOf("getSessionId" to "s1")), fake())
        }
        val home = object : PayPeriodMaxHomeViewModel.Factory {
            override fun create(entryPoint: PayPeriodMaxEntryPoint, launchMode: PayPeriodMaxLaunchMode) =
                PayPeriodMaxHomeViewModel(fake { _, _ -> Unit }, entryPoint, launchMode, MapLaunchModeToNavEventUseCase())
        }
        val explanation = object : PayPeriodMaxExplanationViewModel.Factory {
            override fun create() = PayPeriodMaxExplanationViewModel(FetchPayPeriodMaxInfluenceScreenModelUseCase(strings,
                FetchBankBalanceInfluenceDriverItemUseCase(strings, homeData), FetchPayrollInfluenceDriverItemUseCase(strings, homeData),
                FetchTenureInfluenceDriverItemUseCase(strings, homeData), PayPeriodMaxRepositoryImpl(PayPeriodMaxContextInMemoryDataSource())), fake { _, _ -> Unit })
        }
        app.componentManager.register(fakeOf<PayPeriodMaxComponent>("getPayPeriodMaxHomeViewModelFactory" to home,
            "getPayPeriodMaxViewModelFactory" to landing, "getPayPeriodMaxExplanationViewModelFactory" to explanation))

        runComposeScreenTest<PayPeriodMaxHomeActivity>(PayPeriodMaxHomeActivity.getStartIntent(app, IntentKey.PayPeriodMax.Landing)) {
            waitForIdle()
            onNodeWithText("\$200").assertExists()
            onNodeWithText(app.getString(R.string.payperiodmax_summary_how_this_works)).performScrollTo().performClick()
            waitForIdle()
            val sheet = activity!!.supportFragmentManager.findFragmentByTag("PayPeriodMaxExplanationFragment")
            assertTrue(sheet is PayPeriodMaxExplanationFragment && sheet.showsDialog)
        }
    }
}
