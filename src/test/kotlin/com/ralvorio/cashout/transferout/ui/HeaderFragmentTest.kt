package com.ralvorio.cashout.transferout.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase
import com.ralvorio.cashout.transferout.FileOperationHelper
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory_Impl
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The transfer-out flow's header as TransferOutActivity adds it, over the activity's TransferOutViewModel (built as
// TransferOutViewModel_Factory_Impl builds it): its back arrow and close icon reach the activity's listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HeaderFragmentTest {

    class Host : FT1Host(), HeaderFragment.Listener {
        val clicks = mutableListOf<String>()
        override fun onCloseClicked() { clicks += "close" }
        override fun onBackClicked() { clicks += "back" }
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = transferOut() as T
        }

        private fun transferOut(): ViewModel {
            val pricing = DynamicPricingConfigVarsImpl()
            val fee = GetDynamicPricingLightningSpeedFeeUseCase()
            val p = { v: Any -> Provider<Any> { v } }
            return TransferOutViewModel_Factory_Impl(
                TransferOutViewModel_Factory(
                    p(TransferOutConfigVarsImpl()), p(TransferOutRepository(fake())), p(TransferOutAnalytics(fake { _, _ -> Unit })),
                    p(FileOperationHelper(this)), p(ShouldSkipTransferSpeedSelectionUseCase(pricing, fee)),
                    p(IsUserEligibleForTiplessCashOutUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf("getEmployerId" to 7))),
                    p(MinimumCashOutWheelAmountConfigVarsImpl()), p(CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing, fee)),
                    p(pricing), p(fee), p(GetDynamicPricingLightningSpeedLabelUseCase()),
                ),
            ).create(SavedStateHandle(), TransferOutDto(flowData))
        }
    }

    @Test
    fun backAndCloseReachTheActivity() {
        lateinit var host: Host
        composeFragmentTest<Host>({ host = this; HeaderFragment() }) {
            onNodeWithTag("BackNavigationTestTag").performClick()
            onNodeWithContentDescription("Close").performClick()
            waitForIdle()
            assertEquals(listOf("back", "close"), host.clicks)
        }
    }
}

private val flowData = CashOutFlowData(
    personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
    canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
    debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = null, receiveDate = null,
    accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = false,
    firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(0), isFirstCashout = false,
    cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
    streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
    attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
    productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
    isEarlyPayEnrolled = false, socialSecurityNotActive = null,
)
