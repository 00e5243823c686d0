package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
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

// The transfer-out flow's speed step as TransferOutActivity shows it (its DTO under "dto"): the page shows the speed
// header and, with the speed already chosen, hands that choice and its fees to the activity; a tap on the footer's
// words outside its RalvoRio Terms link opens no terms.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferSpeedFragmentTest {

    class Host : FT1Host(), TransferSpeedFragment.Listener {
        val updates = mutableListOf<List<Any>>()
        override fun onUpdateListener(isLightningSpeedSelected: Boolean, fees: Cents, standardFee: Cents, shouldShowDiscountedFeeText: Boolean) {
            updates += listOf(isLightningSpeedSelected, fees, standardFee, shouldShowDiscountedFeeText)
        }
        var termsOpened = 0
        override fun onRalvorioTermsSelected() { termsOpened++ }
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

    private val config = TransferOutConfigVarsImpl()

    // The page as the activity adds it, over the real view model.
    private fun speedPage(host: Host): TransferSpeedFragment {
        val factory = object : TransferSpeedViewModel.Factory {
            override fun create(savedState: SavedStateHandle, transferOutAmount: Cents, cashoutFlowData: CashOutFlowData,
                                defaultIsLightningSpeedSelected: Boolean?, basePinkColor: Int) =
                TransferSpeedViewModel(savedState, transferOutAmount, cashoutFlowData, defaultIsLightningSpeedSelected, basePinkColor,
                    config, TransferOutAnalytics(fake { _, _ -> Unit }),
                    CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()),
                    DynamicPricingConfigVarsImpl(), GetDynamicPricingLightningSpeedFeeUseCase())
        }
        (host.application as ComponentApp).componentManager.register(fakeOf<CashOutInternalComponent>("getTransferSpeedViewModel" to factory))
        return TransferSpeedFragment().apply { arguments = bundleOf("dto" to TransferSpeedDto(Cents(5000), flowData, false)) }
    }

    @Test
    fun showsTheHeaderAndHandsTheChosenSpeedToTheActivity() {
        lateinit var host: Host
        composeFragmentTest<Host>({ host = this; speedPage(this) }) {
            onNodeWithText(config.transferSpeedHeader).assertExists()
            assertEquals(listOf(listOf(false, Cents(0), Cents(0), false)), host.updates)
        }
    }

    // "Restrictions may apply" opens the footer; only its RalvoRio Terms phrase is the link.
    @Test
    fun aTapOnTheFootersPlainWordsOpensNoTerms() {
        lateinit var host: Host
        composeFragmentTest<Host>({ host = this; speedPage(this) }) {
            onNodeWithText(config.transferSpeedFooter).performTouchInput { click(centerLeft + Offset(2f, 0f)) }
            waitForIdle()
            assertEquals(0, host.termsOpened)
        }
    }
}
