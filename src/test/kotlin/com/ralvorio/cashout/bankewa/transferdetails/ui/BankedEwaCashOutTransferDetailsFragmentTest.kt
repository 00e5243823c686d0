package com.ralvorio.cashout.bankewa.transferdetails.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSource
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.datacashout.data.CreateDdaTransferInResponse
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The banked-EWA transfer-in details page (BankedEwaCashOutActivity's ShowTransferInDetails, the amount under
// newInstance's keys): it shows the amount moved in, and its confirm button moves it under the flow's request id, then
// hands the shared flow on to the transfer summary.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEwaCashOutTransferDetailsFragmentTest {

    @Test
    fun confirmMovesTheAmountInAndOpensTheSummary() {
        val amount = Cents(2500)
        val requests = mutableListOf<CreateDdaTransferInRequest>()
        val transfers = fake<BankedEwaCashOutRepository> { name, args ->
            if (name == "createDepositAccountTransferIn") { requests += args!![0] as CreateDdaTransferInRequest
                Try.Success(CreateDdaTransferInResponse(CreateDdaTransferInResponse.Status.Ok)) } else null
        }
        val home = fakeOf<HomeRepository>(
            "getHomeState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.None, false, false, 0, 0,
                false, false, upcomingRestoreDate = 1_800_000_000L))),
            "getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("no home state"))))
        val factory = object : TransferDetailsViewModel.Factory {
            override fun create(transferOutGuid: String, bankedEwaStatus: String, cashoutAmount: Cents) = TransferDetailsViewModel(
                BankedEWAConfigVarsImpl, home, transfers,
                fakeOf<RepaymentInfoDataSource>("getState" to MutableStateFlow(Result.Success(listOf("Chase *1234"))), "refresh" to 0),
                fakeOf<OnboardRepository>("resolveNextStep" to FirstCashoutUiState.GOOD_TO_GO), Dispatchers.Unconfined,
                cashoutAmount, transferOutGuid, bankedEwaStatus, TransferOutAnalytics(fake { _, _ -> Unit }),
                CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(
            fakeOf<CashOutInternalComponent>("getTransferDetailsViewModelFactory" to factory))
        val sent = mutableListOf<BankedEwaCashOutEvent>()
        var requestId = ""
        composeFragmentTest<FT1Host>({
            requestId = bankedEwaCashOutModel(cashOutFlow(), amount, sent).requestId
            BankedEwaCashOutTransferDetailsFragment.newInstance(amount, "Eligible")
        }) {
            onNodeWithText(amount.formatMoney()).assertExists()
            onNodeWithText(activity!!.getString(R.string.transferDetailsViewConfirmTransferDetailsMessage)).performClick()
            waitForIdle()
            assertEquals(listOf(CreateDdaTransferInRequest(requestId, 2500)), requests)
            assertEquals(BankedEwaCashOutEvent.ShowTransferDetailSummary::class.java, sent.last().javaClass)
        }
    }
}
