package com.ralvorio.restoreandrecoveries

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.HomeRepository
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
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesComponent
import com.ralvorio.testsupport.ComponentApp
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
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

// Early repayment as the cash-out account page opens it (IntentKey.RestoreAndRecoveries): it starts on the
// multi-select page, which lists the outstanding cash out (its amount and the bank it is collected from) under its
// repayment date.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RestoreAndRecoveriesMultiSelectFragmentTest {

    @Test
    fun opensOnTheMultiSelectPageListingTheRepayment() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val due = ZonedDateTime.parse("2024-05-11T12:00:00Z")
        val transfer = TransferOut("g-1", BankInfo("Chase", "12"), BankInfo("Card", "0000"), Cents(2500), Cents(0), Cents(0), Cents(2500),
            due, null, due.minusDays(9), TransferOutStatus.Collecting, TransferOutOrigin.RegularFlow)
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(transferOuts = listOf(transfer)),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(user),
            "getHomeState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true))),
            "getUserFinance" to flowOf(UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false))))
        val clock = Clock.fixed(Instant.parse("2024-05-10T12:00:00Z"), ZoneId.of("UTC"))
        val factory = object : RestoreAndRecoveriesViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, skipEnabled: Boolean) = RestoreAndRecoveriesViewModel(
                home, fakeOf("getTransferOutFilterList" to emptyList<String>()), fakeOf("getClock" to clock, "now" to clock, "clock" to clock),
                fake { _, _ -> Unit }, PayNowUseCase(fake(), fake()), fake { _, _ -> Unit }, fake(),
                fakeOf("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet())))),
                fakeOf("asFlow" to flowOf(Result.Success(false))), skipEnabled, savedStateHandle)
        }
        app.componentManager.register(fakeOf<RestoreAndRecoveriesComponent>("getRestoreAndRestoreViewModel" to factory))

        runComposeScreenTest<RestoreAndRecoveriesActivity>(RestoreAndRecoveriesActivity.getStartIntent(app, IntentKey.RestoreAndRecoveries(false))) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.content) is RestoreAndRecoveriesMultiSelectFragment)
            onNodeWithText("Saturday, May 11").assertExists()
            onNodeWithText("$25.00 Chase 12", substring = true).assertExists()
        }
    }
}
