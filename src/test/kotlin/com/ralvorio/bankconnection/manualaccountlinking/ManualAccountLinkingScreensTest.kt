package com.ralvorio.bankconnection.manualaccountlinking

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel_Factory_Impl
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel_Factory_Impl
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel_Factory_Impl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.BankDetails
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel_Factory_Impl
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory_Impl
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payroll bank-linking flow as IntentKey.RalvoRioPayrollBankConnection opens it: the bank status check picks the
// explainer page it shows, and the page's button hands on to the bank connection flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualAccountLinkingScreensTest {

    private fun launch(state: ManualAccountLinkingNavigationState): ManualAccountLinkingActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val p = { v: Any -> Provider<Any> { v } }
        val tracking = p(inert<TrackingManager>())
        val details = BankDetails(emptyList(), RalvoRioPayrollEmployerInfoModel(emptyList()))
        val factory = ManualAccountLinkingViewModel_Factory_Impl(ManualAccountLinkingViewModel_Factory(
            p(fakeOf<GetCurrentBankDetailsUseCase>("getCurrentBankDetails" to Result.Success(details))),
            p(fakeOf<CheckBankConnectionStatusUseCase>("checkStatus" to ManualAccountLinkingResult.NavigationState(state))),
            p(fakeOf<com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase>())))
        val answers = mapOf(
            "getManualAccountLinkingViewModel" to factory,
            "getReconnectBankViewModelFactory" to ReconnectBankViewModel_Factory_Impl(ReconnectBankViewModel_Factory(tracking)),
            "getMismatchBankViewModelFactory" to MismatchBankViewModel_Factory_Impl(MismatchBankViewModel_Factory(tracking)),
            "getAccountConnectedViewModelFactory" to AccountConnectedViewModel_Factory_Impl(AccountConnectedViewModel_Factory(tracking)),
            "getVerifyBankViewModelFactory" to VerifyBankViewModel_Factory_Impl(VerifyBankViewModel_Factory(tracking)),
        )
        app.componentManager.register(fake<BankConnectionComponentInternal> { name, args ->
            // The verify page's injected trace, as the bank connection component builds it.
            if (name == "inject") (args!![0] as VerifyBankFragment).launchViewCompleted = LaunchViewCompleted(inert<ContextRumTraceManager>())
            answers[name]
        })
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        val intent = ManualAccountLinkingActivity.getStartIntent(app,
            IntentKey.RalvoRioPayrollBankConnection.Default(IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay))
        return Robolectric.buildActivity(ManualAccountLinkingActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    }

    private fun shown(activity: ManualAccountLinkingActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentManager)?.tag

    private fun androidx.compose.ui.test.ComposeUiTest.continueOpensBankConnection(activity: ManualAccountLinkingActivity, button: String) {
        onNodeWithText(button).performClick()
        waitForIdle()
        assertEquals(BankConnectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    // A connection to repair: the page takes the product type from its arguments (cash-out copy).
    @Test
    fun reconnectPageShowsTheProductsCopyAndContinueOpensBankConnection() = runEmptyComposeUiTest {
        val activity = launch(ManualAccountLinkingNavigationState.ShowReconnectExplainer(ProductType.Cashout, "Acme Bank", "1234"))
        waitForIdle()
        assertEquals("ReconnectBankFragment", shown(activity))
        onNodeWithText("Linking account reconnect bank desc cashout").assertExists()
        continueOpensBankConnection(activity, "Linking account reconnect bank cta")
    }

    // Another bank than the expected manual account: the page names both.
    @Test
    fun mismatchPageNamesBothBanksAndContinueOpensBankConnection() = runEmptyComposeUiTest {
        val activity = launch(ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer("Acme Bank", "1234", listOf(ManualAccount("Chase", "9876"))))
        waitForIdle()
        assertEquals("MismatchBankFragment", shown(activity))
        onNodeWithText("Bank manual accounts mismatch headline Chase *9876").assertExists()
        onNodeWithText("Bank manual accounts mismatch description Acme Bank").assertExists()
        continueOpensBankConnection(activity, "Sign in connect bank button title")
    }

    // The same account already connected: the page names the bank; its close ends the flow with error 1.
    @Test
    fun accountConnectedPageNamesTheBankAndCloseEndsTheFlow() = runEmptyComposeUiTest {
        val activity = launch(ManualAccountLinkingNavigationState.ShowAccountsTheSameExplainer("Acme Bank", "1234"))
        waitForIdle()
        assertEquals("AccountConnectedFragment", shown(activity))
        onNodeWithText("External bank repair manual account linking account connected subtitle Acme Bank").assertExists()
        onNodeWithContentDescription("X close").performClick()
        waitForIdle()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf(Activity.RESULT_OK, false, 1),
            listOf(shadowOf(activity).resultCode, result.getBooleanExtra("IS_SUCCESS", true), result.getIntExtra("ERROR_RESULT_CODE", 0)))
    }

    // An early-pay manual account to verify: the page names the account's last four digits.
    @Test
    fun verifyPageNamesTheAccountAndContinueOpensBankConnection() = runEmptyComposeUiTest {
        val activity = launch(ManualAccountLinkingNavigationState.ShowEarlyPayVerifyExplainer("000123456789", "Payroll"))
        waitForIdle()
        assertEquals("VerifyBankFragment", shown(activity))
        onNodeWithText("Verifying your bank account ending in *6789 allows you to receive your paycheck faster.").assertExists()
        continueOpensBankConnection(activity, "Manual account verify bank cta")
    }
}
