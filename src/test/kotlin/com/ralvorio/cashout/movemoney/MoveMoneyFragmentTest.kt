package com.ralvorio.cashout.movemoney

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.di.CashOutRoutingModule
import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVarsImpl
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVarsImpl
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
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
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Move Money tab as FragmentKey.MoveMoney resolves through the cash-out routing, in a host that is its listener (as
// the home screen is): for a user with a healthy bank it offers the transfer out to that bank, and the option hands the
// transfer out on to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MoveMoneyFragmentTest {

    class Host : AppCompatActivity(), MoveMoneyFragment.Listener {
        val heard = mutableListOf<String>()
        override fun onGoToHomeTab() { heard += "home" }
        override fun onTransferOut(isMovePayCheckFlow: Boolean) { heard += "transferOut" }
        override fun onNoFundsAvailable(isBankedEwaActive: Boolean) { heard += "noFunds" }
        override fun onAccountHealthBottomSheet() { heard += "accountHealth" }
        override fun onGoToDDSetup() { heard += "ddSetup" }
        override fun onDdUpgradeFlowRequested(screenContext: ScreenContext, shouldRedirectIfExists: Boolean) { heard += "ddUpgrade" }
        override fun onPayrollCashOutValueProp(entryPoint: IntentKey.PayrollCashOutValueProp.EntryPoint) { heard += "payrollValueProp" }
        override fun openRecurringTransferOut() { heard += "recurring" }
    }

    private fun user() = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
        profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
        products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
            CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))

    @Test
    fun offersTheTransferOutToTheBankAndHandsItToTheHost() = runEmptyComposeUiTest {
        val tracking = fake<TrackingManager> { _, _ -> Unit }
        val subscription = SubscriptionV2ConfigVarsImpl()
        val multiProduct = fakeOf<MultiProductConfigVars>("isEnabled" to false)
        val bank = UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)
        val viewModel = MoveMoneyViewModel(
            fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()), "refresh" to Unit),
            MoveMoneyConfigVarsImpl, CashOutLinkConfigVarsImpl(),
            object : MoveMoneyAnalytics.Factory { override fun create(cashOutLinkContext: CashOutLinkAnalyticsContext?) = MoveMoneyAnalytics(tracking, cashOutLinkContext) },
            tracking,
            fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)), "getDebitCardStatus" to flowOf(user()),
                "getUserProfile" to emptyFlow<Any>()),
            fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to emptyFlow<Any>()),
            BankedEWAConfigVarsImpl, fakeOf<DDUpgradeConfigVars>("isRalvoRioPayrollEnabled" to false),
            ShouldShowAddEarningsToDepositAccountUseCase(), HomeDataLayerRefactorConfigVarsImpl(), GetMoveMoneyTransferOutEventUseCase(),
            multiProduct,
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet()))),
                "getStatusState" to MutableStateFlow(Result.Success(IneligibleProducts(emptySet()))), "getProducts" to emptyFlow<Any>()),
            fake { _, _ -> Unit }, MinimumCashOutWheelAmountConfigVarsImpl(), subscription, IsMoveMoneyRedesignEnabledUseCase(subscription),
            IsSubscriptionV2EnabledUseCase(subscription),
            IsRecurringTOEnabledUseCase(subscription, multiProduct, IsSubscriptionV2EnabledUseCase(subscription)),
            fake(), fake(), EarlyPayFunnelAnalytics(fake { _, _ -> Unit }),
        )
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getMoveMoneyViewModel" to viewModel))
        RoutingComponent.init(listOf(CashOutRoutingModule))
        val host = themedHost(Host::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.show(RoutingComponent.getNavigator().resolveFragment(FragmentKey.MoveMoney(false)))
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Transfer out").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Transfer out").performClick()
        waitForIdle()
        assertEquals(listOf("transferOut"), host.heard)
    }
}
