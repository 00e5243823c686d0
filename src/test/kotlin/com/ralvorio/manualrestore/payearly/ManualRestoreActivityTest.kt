package com.ralvorio.manualrestore.payearly

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.R
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.manualrestore.di.ManualRestoreComponent
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// The pay-early screen as its routing key opens it: an eligible user with a due repayment sees the repayment info page,
// and paying it leads to the complete page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualRestoreActivityTest {

    // An eligible user with a due repayment; the cash-out api given answers the payment.
    private fun register(cashoutApi: CashoutApi = fake()): ComponentApp {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val due = DomainRalvorioAccountActivityRepaymentDetails(DomainRalvorioAccountActivityRepaymentDetails.DomainRepaymentStatus.DUE,
            Cents(4350), ZonedDateTime.parse("2024-05-09T20:00:00-07:00"), "Chase", "1234")
        val activity = Result.Success(DomainRalvorioAccountActivityStreamAndBalanceResponse(null, true,
            DomainRalvorioAccountBalances(Cents(0), Cents(0), Cents(0), null, Cents(0), Cents(0), repaymentDetails = due), emptyList()))
        val home = fakeOf<HomeDataSource>(
            "getCashoutState" to flowOf(UserCashOutState.Data(UserCashoutModel(false, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null, eligibleForManualRestore = true))),
            "getFinanceState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, receiveDate = 0L))),
            "refreshHomeState" to Unit)
        @Suppress("UNCHECKED_CAST")
        val stream = fake<FlowDataSource<*, *>> { name, _ -> if (name == "getState") MutableStateFlow(activity) else Unit }
            as FlowDataSource<Nothing?, DomainRalvorioAccountActivityStreamAndBalanceResponse>
        app.componentManager.register(fakeOf<ManualRestoreComponent>("getManualRestoreViewModel" to
            ManualRestoreViewModel.Factory { ManualRestoreViewModel(cashoutApi, home, stream, fake(), it) }))
        return app
    }

    @Test
    fun aDueRepaymentShowsTheInfoPage() {
        val app = register()
        ActivityScenario.launch<ManualRestoreActivity>(ManualRestoreActivity.getStartIntent(app, IntentKey.ManualRestore)).onActivity {
            assertEquals("ManualRestoreInfoFragment", it.supportFragmentManager.findFragmentById(R.id.container)?.tag)
        }
    }

    // Make payment posts the restore; once it succeeds the complete page shows, and Done closes with OK.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aPaymentShowsTheCompletePageAndDoneClosesWithOk() {
        val app = register(fakeOf<CashoutApi>("manualRestore" to ApiResponse.Success(Unit)))
        runComposeScreenTest<ManualRestoreActivity>(ManualRestoreActivity.getStartIntent(app, IntentKey.ManualRestore)) {
            onNodeWithText(app.getString(R.string.manual_restore_make_payment)).performClick()
            waitForIdle()
            val host = activity!!
            assertEquals("ManualRestoreCompleteFragment", host.supportFragmentManager.findFragmentById(R.id.container)?.tag)
            onNodeWithText(app.getString(R.string.manual_restore_payment_submitted)).assertExists()
            onNodeWithText(app.getString(R.string.done)).performClick()
            assertTrue(host.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        }
    }
}
