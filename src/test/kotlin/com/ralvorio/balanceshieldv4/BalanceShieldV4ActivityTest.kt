package com.ralvorio.balanceshieldv4

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsAnalytics
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase
import com.ralvorio.balanceshieldv4.di.BalanceShieldComponent
import com.ralvorio.balanceshieldv4.di.BalanceShieldRoutingModule
import com.ralvorio.balanceshieldv4.landing.BashV4LandingAnalyticsTracker
import com.ralvorio.balanceshieldv4.landing.BashV4LandingViewModel
import com.ralvorio.balanceshieldv4.landing.GetInfoToastStateUseCase
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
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
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The balance shield flow as IntentKey.BalanceShieldV4 opens it: a user without auto transfer sees the value prop, its
// CTA opens the landing, back returns to the value prop and back again closes the flow. The stored auto transfer and
// alerts, the user's bank account and products are the outside services.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BalanceShieldV4ActivityTest {

    @Test
    fun valuePropLeadsToTheLandingAndBackWalksOutOfTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(BalanceShieldRoutingModule))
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
        app.componentManager.register(fakeOf<BalanceShieldComponent>(
            "getBalanceShieldV4ViewModel" to object : BalanceShieldV4ViewModel.Factory {
                override fun create(activityContext: Context) =
                    BalanceShieldV4ViewModel(status, BashV4ValuePropAnalyticsTracker(tracking), home, CashOutLinkConfigVarsImpl(), activityContext)
            },
            "getBashV4LandingViewModel" to landing,
        ))

        val intent = RoutingComponent.navigator().createIntent(app, IntentKey.BalanceShieldV4())
        runComposeScreenTest<BalanceShieldV4Activity>(intent) {
            val screen = activity!!
            onNodeWithText("Bash v4 value prop title").assertExists()
            onNodeWithText("Bash v4 value prop cta").performClick()
            waitForIdle()
            onNodeWithTag("BalanceShieldV4-DashboardAutoTransferToggle-off", useUnmergedTree = true).assertExists()

            screen.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            onNodeWithText("Bash v4 value prop title").assertExists()
            screen.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            assertTrue(screen.isFinishing)
        }
    }
}
