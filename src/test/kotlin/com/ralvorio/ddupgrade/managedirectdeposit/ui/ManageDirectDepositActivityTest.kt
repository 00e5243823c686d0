package com.ralvorio.ddupgrade.managedirectdeposit.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.DepositAccountEnrollmentStatusDomainModel
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus
import com.ralvorio.data.earlypay.models.ProgressiveMaxBonus
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker
import com.ralvorio.ddupgrade.managedirectdeposit.viewmodel.ManageDirectDepositViewModel
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct deposit dashboard as IntentKey.DirectDeposit.LandingPage opens it, over a user with a deposit account and
// its numbers: the account activity tile hands the user back to account activity (an OK result that asks for it), and
// a tapped account number goes on the clipboard without its grouping spaces; with the progressive max experiment on,
// the tracker shows the milestone amounts, how much max the paychecks so far unlocked and what the next ones add.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageDirectDepositActivityTest {

    private val clicks = mutableListOf<Any?>()

    private fun start(progressiveMax: ProgressiveMaxBonus? = null) = ApplicationProvider.getApplicationContext<ComponentApp>().let { app ->
        val user = UserState.Data(HomeStateModel(homeState = "Active", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null),
            productEnrollment = null))
        val earlyPay = EarlyPayState(EarlyPayEnrollmentStatus.NotEnrolled, DepositAccountEnrollmentStatusDomainModel.values().first(),
            PayrollProviderSwitchStatus.NotStarted, isLedgerActive = false, progressiveMaxBonus = progressiveMax)
        val tracking = fake<com.ralvorio.platform.services.analytics.TrackingManager> { _, args ->
            args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "buttonContext" in it }?.let { clicks += it["buttonContext"] }
            null
        }
        val viewModel = ManageDirectDepositViewModel(
            fakeOf("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()),
                "getAccountStateUpdates" to flowOf(RalvorioAccountRoutingInfoState.Data("123456789012", "111000025"))),
            fakeOf("getDebitCardStatus" to flowOf(user)), fake(), fakeOf("observeDirectDepositStatus" to MutableStateFlow(Result.Success(earlyPay))),
            ManageDirectDepositTracker(tracking), inert<DDUpgradeConfigVars>(), fake(), fake(),
            fakeOf("execute" to (progressiveMax != null)), ProgressiveMaxTrackerMapper(),
        )
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getManageDirectDepositViewModel" to viewModel))
        ManageDirectDepositActivity.getStartIntent(app, IntentKey.DirectDeposit.LandingPage)
    }

    @Test
    fun accountActivityTileReturnsToAccountActivity() = runComposeScreenTest<ManageDirectDepositActivity>(start()) {
        onNodeWithText("Dd tile label account activity").performScrollTo().performClick()
        waitForIdle()
        assertEquals(listOf<Any?>("AccountActivity"), clicks)
        assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        assertEquals(true, shadowOf(activity!!).resultIntent.getBooleanExtra("show_account_activity", false))
    }

    @Test
    fun tappedAccountNumberIsCopiedWithoutSpaces() = runComposeScreenTest<ManageDirectDepositActivity>(start()) {
        onNodeWithText("1234 5678 9012").performScrollTo().performClick()
        waitForIdle()
        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456789012", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        assertEquals(listOf<Any?>("CopyAccountNumber"), clicks)
    }

    @Test
    fun progressiveMaxTrackerShowsUnlockedAndNextIncrease() = runComposeScreenTest<ManageDirectDepositActivity>(
        start(ProgressiveMaxBonus(Cents(15_000), Cents(150_000), 2, 5, Cents(2_500), listOf(Cents(15_000), Cents(2_500)), null, false, null,
            Cents(25_000), null))
    ) {
        waitUntil(timeoutMillis = 5000) {
            onAllNodesWithText("Progressive max tracker paychecks headline", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        onNodeWithText("Progressive max tracker paychecks headline $250\nProgressive max tracker 3 paychecks left $25", substring = true)
            .performScrollTo().assertIsDisplayed()
        // The step row: the first direct deposit's bonus, then one step a paycheck after it.
        assertEquals(1, onAllNodesWithText("$150").fetchSemanticsNodes().size)
        assertEquals(4, onAllNodesWithText("$25").fetchSemanticsNodes().size)
    }
}
