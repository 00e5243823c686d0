package com.ralvorio.cashout.transferout.ui.success

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out success page as newInstance shows it (the dto under "dto"): it confirms the transfer, and its button
// hands the end of the flow on to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferOutSuccessFragmentTest {

    class Host : FT1Host(), TransferOutSuccessFragment.Listener {
        var finished = 0
        override fun onFinishFlow() { finished++ }
    }

    @Test
    fun confirmsTheTransferAndItsButtonFinishesTheFlow() {
        val copy = CashOutSuccessConfigVars()
        val pricing = fakeOf<DynamicPricingConfigVars>("isKillswitch" to true)
        val factory = object : TransferOutSuccessViewModel.Factory {
            override fun create(dto: TransferOutSuccessDto, savedState: SavedStateHandle) = TransferOutSuccessViewModel(
                dto, savedState, copy, CashOutSuccessStringsDataModel, FirstCashoutConfigVars(), TransferOutConfigVarsImpl(),
                TransferOutAnalytics(fake { _, _ -> Unit }), CashOutReceiptUtil(LsFeeDataModel(), fakeOf(), pricing), pricing,
                GetDynamicPricingLightningSpeedLabelUseCase(),
            )
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getTransferOutSuccessViewModel" to factory))
        val flow = CashOutFlowData(
            personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
            canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
            debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = null, receiveDate = null,
            accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = true,
            firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(10000), isFirstCashout = false,
            cashBalanceInCents = Cents(0), firstTransferOutMax = Cents(0),
            streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
            attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
            productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
            isEarlyPayEnrolled = false, socialSecurityNotActive = null,
        )
        val dto = TransferOutSuccessDto(
            transferOutFromCash = Cents(2000), transferOutFromEarnings = Cents(10345), isLightningSpeedSelected = true,
            transferSpeedFeeActual = Cents(0), transferSpeedFeeStandard = Cents(0), tipAmount = Cents(0),
            totalTransferOutAmount = Cents(12345), wasMoneySentFromRalvorioToTabapay = true, cashoutFlowData = flow,
            fulfillmentDate = 1_700_000_000, showBankNameInSubHeader = true, hasActiveDirectDeposit = false,
        )

        composeFragmentTest<Host>({ TransferOutSuccessFragment.newInstance(dto) }) {
            onNodeWithText(copy.headerCopyTransferConfirmed).assertExists()
            onNodeWithTag("PrimaryButtonTestTag").performClick()
            waitForIdle()
            assertEquals(1, activity!!.finished)
        }
    }
}
