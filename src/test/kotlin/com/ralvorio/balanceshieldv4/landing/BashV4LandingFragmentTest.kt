package com.ralvorio.balanceshieldv4.landing

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsAnalytics
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase
import com.ralvorio.balanceshieldv4.di.BalanceShieldComponent
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
import com.ralvorio.balanceshieldv4.landing.ui.BashV4LandingFragment
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The balance shield landing: the stored auto transfer (off) and alerts (with their threshold),
// the user's bank account and products are the outside services. Its header's back button closes the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashV4LandingFragmentTest {

    @Test
    fun showsTheStoredSettingsAndBackClosesTheFlow() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val status = fake<BalanceShieldV4StatusRepository> { name, _ ->
            when (name) {
                "observeAutoTransfer" -> MutableStateFlow(
                    BalanceShieldAutoTransferModel(false, 200, 0, 399, 10000, BalanceShieldAutoTransferTransferMethod.ACH, 50000))
                "observeEnrollment" -> MutableStateFlow(BalanceShieldAlertsModel(5000, 50000, true))
                "observeAlerts" -> MutableStateFlow(true)
                else -> Unit
            }
        }
        val tipless = IsUserEligibleForTiplessBashUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 0))
        val home = fakeOf<HomeRepository>(
            "getUserFinance" to flowOf(UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false))),
            "getUserProfile" to flowOf(UserCashOutState.Loading), "getDebitCardStatus" to flowOf(UserState.Loading))
        val tracking = ScreenLog().manager
        val landing = BashV4LandingViewModel(home, status, GetInfoToastStateUseCase(), UpdateAlertSettingsUseCase(fake()),
            UpdateAutoTransferSettingsUseCase(fake()), BalanceShieldV4ConfigVarsImpl(), CashOutLinkConfigVarsImpl(),
            BashV4AutoTransferSettingsAnalytics(tracking), BashV4LandingAnalyticsTracker(tracking), fake<AppEventRepository>(), tipless,
            fakeOf<ProductRepository>("getProducts" to flowOf(Result.Success(Products(emptySet())))))
        // The balance shield component hands the landing view model to the fragment (its endpoints aren't reached here).
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBashV4LandingViewModel" to landing))
        val flow = BalanceShieldV4ViewModel(status, BashV4ValuePropAnalyticsTracker(tracking), home, CashOutLinkConfigVarsImpl(), app)

        hostFragment(AppCompatActivity::class.java, BashV4LandingFragment.newInstance(), flow)
        onNodeWithTag("BalanceShieldV4-DashboardAutoTransferToggle-off", useUnmergedTree = true).assertExists()
        onNodeWithTag("BalanceShieldV4-DashboardBalanceAlertsToggle-on", useUnmergedTree = true).assertExists()
        // The alerts line names the bank account and the stored alert threshold.
        onNodeWithText("Chase *1234 \$50", substring = true, useUnmergedTree = true).assertExists()
        onNodeWithTag("BalanceShieldV4-DashboardBackButton", useUnmergedTree = true).performClick()
        waitForIdle()

        assertEquals(BalanceShieldV4Event.CloseFlow, flow.events.value?.content)
    }
}
