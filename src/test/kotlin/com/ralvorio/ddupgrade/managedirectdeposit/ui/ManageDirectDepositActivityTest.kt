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
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.DepositAccountEnrollmentStatusDomainModel
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.data.earlypay.models.EarlyPayRecentDeposit
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus
import com.ralvorio.data.earlypay.models.ProgressiveMaxBonus
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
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
import com.ralvorio.manualrestore.di.ManualRestoreRoutingModule
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.runComposeScreenTest
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct deposit dashboard as IntentKey.DirectDeposit.LandingPage opens it, over a user with a deposit account and
// its numbers: the account activity tile hands the user back to account activity (an OK result that asks for it), and
// a tapped account number goes on the clipboard without its grouping spaces; with the progressive max experiment on,
// the tracker shows the milestone amounts, how much max the paychecks so far unlocked and what the next ones add; with
// the paycheck card on, the card of the paycheck's state shows: upcoming (its estimated date), processing (the
// employer's pending banner) or arrived (the paycheck's amount, and its make-payment button opens restores and recoveries).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageDirectDepositActivityTest {

    private val clicks = mutableListOf<Any?>()

    private fun deposit(transfer: TransferToLbaStatus) = EarlyPayRecentDeposit(Try.Success(ZonedDateTime.now()), "Acme", transfer,
        Try.Success(ZonedDateTime.now()), depositAmountCents = Cents(120_000), remainingRecoveryAmountCents = Cents(5_000), restores = null,
        bankName = "Chase", lbaLast4 = "1234", securedAvailableAmountCents = Cents(115_000), processingStartedDateUtc = Try.Success(ZonedDateTime.now()))

    // paycheck: the early pay state's paycheck fields; given, the paycheck card flag is on.
    private fun start(progressiveMax: ProgressiveMaxBonus? = null, paycheck: (EarlyPayState.() -> EarlyPayState)? = null) = ApplicationProvider.getApplicationContext<ComponentApp>().let { app ->
        val user = UserState.Data(HomeStateModel(homeState = "Active", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null),
            productEnrollment = null))
        val earlyPay = EarlyPayState(EarlyPayEnrollmentStatus.NotEnrolled, DepositAccountEnrollmentStatusDomainModel.values().first(),
            PayrollProviderSwitchStatus.NotStarted, isLedgerActive = false, progressiveMaxBonus = progressiveMax).let { paycheck?.invoke(it) ?: it }
        val tracking = fake<com.ralvorio.platform.services.analytics.TrackingManager> { _, args ->
            args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "buttonContext" in it }?.let { clicks += it["buttonContext"] }
            null
        }
        val viewModel = ManageDirectDepositViewModel(
            fakeOf("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()),
                "getAccountStateUpdates" to flowOf(RalvorioAccountRoutingInfoState.Data("123456789012", "111000025"))),
            fakeOf("getDebitCardStatus" to flowOf(user)), fake(), fakeOf("observeDirectDepositStatus" to MutableStateFlow(Result.Success(earlyPay))),
            ManageDirectDepositTracker(tracking), inert<DDUpgradeConfigVars> { name, _ -> if (name == "isFlag09") paycheck != null else null },
            fake(), fake(),
            fakeOf("execute" to (progressiveMax != null)), ProgressiveMaxTrackerMapper(),
        )
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getManageDirectDepositViewModel" to viewModel))
        ManageDirectDepositActivity.getStartIntent(app, IntentKey.DirectDeposit.LandingPage)
    }

    @Test
    fun accountActivityTileReturnsToAccountActivity() = runComposeScreenTest<ManageDirectDepositActivity>(start()) {
        assertTrue(activity!!.supportFragmentManager.fragments.single() is ManageDirectDepositFragment)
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

    @Test
    fun upcomingPaycheckCardShowsTheEstimatedDate() {
        val end = LocalDate.now().plusDays(4)
        runComposeScreenTest<ManageDirectDepositActivity>(start {
            copy(paycheckStatus = EarlyPayPaycheckStatus.Pending, mostRecentDeposit = deposit(TransferToLbaStatus.Complete),
                currentPayPeriodStartDate = LocalDate.now().minusDays(10).toString(), currentPayPeriodEndDate = end.toString())
        }) {
            onNodeWithText(DateTimeFormatter.ofPattern("MMM d").format(end)).performScrollTo().assertIsDisplayed()
        }
    }

    @Test
    fun processingPaycheckCardShowsTheEmployer() = runComposeScreenTest<ManageDirectDepositActivity>(start {
        copy(paycheckStatus = EarlyPayPaycheckStatus.Arrived, mostRecentDeposit = deposit(TransferToLbaStatus.NotStarted))
    }) {
        onNodeWithText("Mddd dashboard pending paycheck banner Acme").performScrollTo().assertIsDisplayed()
    }

    @Test
    fun arrivedPaycheckCardShowsTheAmountAndMakePaymentOpensRestores() = runComposeScreenTest<ManageDirectDepositActivity>(start {
        RoutingComponent.init(listOf(ManualRestoreRoutingModule))
        copy(paycheckStatus = EarlyPayPaycheckStatus.Arrived, mostRecentDeposit = deposit(TransferToLbaStatus.Complete))
    }) {
        onNodeWithText("Mddd paycheck from employer Acme").performScrollTo().assertIsDisplayed()
        onNodeWithText("$1,200.00").assertIsDisplayed()
        onNodeWithText("Card settings make a payment").performScrollTo().performClick()
        waitForIdle()
        assertEquals(RestoreAndRecoveriesActivity::class.java.name,
            shadowOf(activity!!).nextStartedActivityForResult.intent.component?.className)
    }
}
