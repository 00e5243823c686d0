package com.ralvorio.restoreandrecoveries

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.EarlyRestoreRequest
import com.ralvorio.network.cashout.model.EarlyRestoreResponse
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.BankInfo
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutOrigin
import com.ralvorio.data.home.model.TransferOutStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

// Early repayment as the cash-out account page opens it (IntentKey.RestoreAndRecoveries): it starts on the
// multi-select page, which lists the outstanding cash out (its amount and the bank it is collected from) under its
// repayment date; paying a repayment from there leads to the success page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RestoreAndRecoveriesMultiSelectFragmentTest {

    // What the screens track (each event's properties) and publish to the app's other screens.
    private val tracked = mutableListOf<Map<*, *>>()
    private val published = mutableListOf<Any?>()

    // One cash out of $25 from Chase, to be collected on the given day (the clock says May 10), with pendingToo a second
    // one still being sent (Fulfilling); the cash-out api given answers the early payment.
    private fun open(collectedOn: String, cashoutApi: CashoutApi = fake(), debitCard: Boolean = true, pendingToo: Boolean = false,
                     block: AndroidComposeUiTest<RestoreAndRecoveriesActivity>.() -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val due = ZonedDateTime.parse("${collectedOn}T12:00:00Z")
        val transfer = TransferOut("g-1", BankInfo("Chase", "12"), BankInfo("Card", "0000"), Cents(2500), Cents(0), Cents(0), Cents(2500),
            due, null, due.minusDays(9), TransferOutStatus.Collecting, TransferOutOrigin.RegularFlow)
        val transfers = if (pendingToo) listOf(transfer, transfer.copy(guid = "g-2", transferOutStatus = TransferOutStatus.Fulfilling)) else listOf(transfer)
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(transferOuts = transfers),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(user),
            "getHomeState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, debitCard, true))),
            "getUserFinance" to flowOf(UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false))))
        val clock = Clock.fixed(Instant.parse("2024-05-10T12:00:00Z"), ZoneId.of("UTC"))
        val factory = object : RestoreAndRecoveriesViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, skipEnabled: Boolean) = RestoreAndRecoveriesViewModel(
                home, fakeOf("getTransferOutFilterList" to emptyList<String>()), fakeOf("getClock" to clock, "now" to clock, "clock" to clock),
                fake { name, args -> if (name == "trackEvent") tracked += args!![1] as Map<*, *>; Unit }, PayNowUseCase(cashoutApi, fake { _, _ -> Unit }),
                fake { name, args -> if (name == "publishEvent") published += args!![0]; Unit }, fake(),
                fakeOf("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet())))),
                fakeOf("asFlow" to flowOf(Result.Success(false))), skipEnabled, savedStateHandle)
        }
        app.componentManager.register(fakeOf<RestoreAndRecoveriesComponent>("getRestoreAndRestoreViewModel" to factory))

        runComposeScreenTest<RestoreAndRecoveriesActivity>(RestoreAndRecoveriesActivity.getStartIntent(app, IntentKey.RestoreAndRecoveries(false))) {
            waitForIdle()
            block()
        }
    }

    @Test
    fun opensOnTheMultiSelectPageListingTheRepayment() = open("2024-05-11") {
        assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.content) is RestoreAndRecoveriesMultiSelectFragment)
        onNodeWithText("Saturday, May 11").assertExists()
        onNodeWithText("$25.00 Chase 12", substring = true).assertExists()
        // The posted row counts its transactions.
        onNodeWithText("posted transactions label singular 1", substring = true).assertExists()
    }

    // Beside a pending one, the single posted transaction is still counted in the singular.
    @Test
    fun onePostedBesideOnePendingIsLabelledSingular() = open("2024-05-11", pendingToo = true) {
        onNodeWithText("posted transactions label singular 1", substring = true).assertExists()
    }

    // A repayment not yet due starts picked; paying it from the confirmation sheet sends its id to the cash-out api and,
    // once that succeeds, shows the success page over the list and sets RESULT_OK.
    @Test
    fun payingASelectedRepaymentShowsTheSuccessPage() {
        val asked = mutableListOf<EarlyRestoreRequest>()
        val api = fake<CashoutApi> { name, args -> if (name == "earlyRestore") EarlyRestoreResponse().also { asked += args!![0] as EarlyRestoreRequest } else null }
        open("2024-05-20", api) {
            val host = activity!!
            onNode(isToggleable()).assertIsOn()
            onNodeWithText(host.getString(R.string.restore_and_recoveries_button_repay_with, "$25")).performClick()
            onNodeWithText(host.getString(R.string.pay_early_pn_btn_primary)).performClick()
            waitForIdle()
            assertEquals(listOf(listOf("g-1")), asked.map { it.transferOutGuids })
            assertTrue(host.supportFragmentManager.findFragmentById(R.id.content) is PayEarlySuccessFragment)
            onNodeWithText(host.getString(R.string.pay_early_success_title)).assertExists()
            assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
            // Done asks home to reload (the early payment changed the balance), is tracked and closes the flow. (The page's
            // footer gets no room on Robolectric's small default screen, so the button is clicked through its semantics.)
            onNodeWithText(host.getString(R.string.done)).performSemanticsAction(SemanticsActions.OnClick)
            waitForIdle()
            assertEquals(listOf(AppEvent.EarlyPaySuccessful), published)
            assertTrue(tracked.any { "Done" in it.values && "Payment Success - EarlyPay" in it.values })
            assertTrue(host.isFinishing)
        }
    }

    // Without a debit card the confirmation sheet offers to add one: the tap is tracked and opens the debit card flow.
    @Test
    fun addingADebitCardFromTheConfirmationSheetIsTracked() = open("2024-05-20", debitCard = false) {
        val host = activity!!
        val routed = mutableListOf<IntentKey>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.DebitCard.Landing::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("debit card").also { routed += key }
        }), emptyMap())
        onNodeWithText(host.getString(R.string.restore_and_recoveries_button_repay_with, "$25")).performClick()
        onNodeWithText(host.getString(R.string.pay_early_pn_btn_add_debit_card)).performClick()
        waitForIdle()
        assertEquals(listOf(IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.EARLY_REPAYMENT)), routed)
        assertTrue("$tracked", tracked.any { "Add debit card to pay" in it.values && "Confirm Payment - EarlyPay" in it.values })
    }

    // Closing the confirmation sheet by its close icon is tracked as Cancel and closes the sheet.
    @Test
    fun closingTheConfirmationSheetIsTrackedAsCancel() = open("2024-05-20") {
        val host = activity!!
        onNodeWithText(host.getString(R.string.restore_and_recoveries_button_repay_with, "$25")).performClick()
        onAllNodes(hasClickAction() and !hasText("", substring = true)).onLast().performClick()
        waitForIdle()
        assertTrue("$tracked", tracked.any { "Cancel" in it.values && "Confirm Payment - EarlyPay" in it.values })
        onNodeWithText(host.getString(R.string.pay_early_pn_btn_primary)).assertDoesNotExist()
    }

    // A failed early payment brings the list back with the error modal naming the linked bank and its last four digits
    // (its text takes those two arguments).
    @Test
    fun aFailedPaymentShowsTheErrorModalNamingTheBank() {
        val api = fake<CashoutApi> { name, _ -> if (name == "earlyRestore") throw java.io.IOException("offline") else null }
        open("2024-05-20", api) {
            val host = activity!!
            onNodeWithText(host.getString(R.string.restore_and_recoveries_button_repay_with, "$25")).performClick()
            onNodeWithText(host.getString(R.string.pay_early_pn_btn_primary)).performClick()
            waitForIdle()
            onNodeWithText(host.getString(R.string.restore_and_recoveries_pay_now_error_pending, "Chase", "1234")).assertExists()
        }
    }
}
