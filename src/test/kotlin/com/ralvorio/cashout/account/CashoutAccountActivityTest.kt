package com.ralvorio.cashout.account

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.manualrestore.di.ManualRestoreRoutingModule
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesActivity
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-out-link account screen as its routing key opens it: the account number shows grouped in fours beside the
// routing number, and the payment button (enabled by an upcoming restore) opens restore-and-recoveries.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutAccountActivityTest {

    @Test
    fun showsTheAccountNumbersAndPaymentOpensRestore() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(ManualRestoreRoutingModule))
        val finance = UserFinanceModel(false, DebitCardVerificationStatus.None, false, false, 0, 0, false, false, upcomingRestoreAmountInCents = 12_345)
        val home = fakeOf<HomeRepository>("getHomeState" to flowOf(UserFinanceState.Data(finance)))
        val account = fakeOf<RalvorioAccountDataSource>("getAccountStateUpdates" to MutableStateFlow(RalvorioAccountRoutingInfoState.Data("123456789", "021000021")),
            "loadAccountState" to Unit)
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashoutAccountViewModel" to CashoutAccountViewModel(CashOutLinkConfigVarsImpl(), home, account)))

        runAndroidComposeUiTest<CashoutAccountActivity> {
            onNodeWithText("1234 5678 9").assertExists()
            onNodeWithText("021000021").assertExists()
            onNodeWithText("Make a payment").performClick()
            waitForIdle()
            assertEquals(RestoreAndRecoveriesActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        }
    }

    // Copying the routing number names it in the toast.
    @Test
    fun theCopyToastNamesTheCopiedField() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val home = fakeOf<HomeRepository>("getHomeState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.None, false, false, 0, 0, false, false))))
        val account = fakeOf<RalvorioAccountDataSource>("getAccountStateUpdates" to MutableStateFlow(RalvorioAccountRoutingInfoState.Data("123456789", "021000021")),
            "loadAccountState" to Unit)
        val model = CashoutAccountViewModel(CashOutLinkConfigVarsImpl(), home, account)
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashoutAccountViewModel" to model))

        runAndroidComposeUiTest<CashoutAccountActivity> {
            val texts = CashOutLinkConfigVarsImpl().cashoutLinkAccountScreenTexts2
            waitUntil(timeoutMillis = 5000) { onAllNodesWithText(texts.copyButtonLabel).fetchSemanticsNodes().isNotEmpty() }
            onAllNodesWithText(texts.copyButtonLabel)[0].performScrollTo()
            waitForIdle()
            // The toast goes away by itself; the clock stands still while it is read.
            mainClock.autoAdvance = false
            onAllNodesWithText(texts.copyButtonLabel)[0].performClick()
            mainClock.advanceTimeBy(500)
            onNode(hasText("Copied", substring = true) and hasText(texts.routingNumberLabel, substring = true)).assertExists()
        }
    }
}
