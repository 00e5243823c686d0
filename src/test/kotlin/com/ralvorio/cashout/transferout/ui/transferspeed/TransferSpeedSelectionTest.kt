package com.ralvorio.cashout.transferout.ui.transferspeed

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.PercentageFeeInfo
import com.ralvorio.cashout.lsfee.data.PercentageFeeTier
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Choosing a transfer speed tells the transfer-out screen the fees to charge and whether the lightning fee is a
// discounted percentage tier; the choice reaches it the same way on the screen's start and on each toggle.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferSpeedSelectionTest {

    class Host : Fragment(), TransferSpeedFragment.Listener {
        val updates = mutableListOf<List<Any>>()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: Bundle?) =
            android.widget.FrameLayout(requireContext()).apply { id = android.R.id.custom }
        override fun onUpdateListener(isLightningSpeedSelected: Boolean, fees: Cents, standardFee: Cents, shouldShowDiscountedFeeText: Boolean) {
            updates += listOf(isLightningSpeedSelected, fees, standardFee, shouldShowDiscountedFeeText)
        }
        override fun onRalvorioTermsSelected() = Unit
    }

    private val feeInfo = LightningSpeedFeeInfo(
        type = "Instant", discountedLsReason = null, standardFeeInCents = Cents(500), actualFeeInCents = Cents(300), tiers = null,
        feeSchema = "txnPercentage",
        percentageFee = PercentageFeeInfo(listOf(PercentageFeeTier(Cents(0), null, 150, Cents(199), Cents(50), null))),
    )

    private val flowData = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = feeInfo,
        debitCardVerificationStatus = DebitCardVerificationStatus.Verified, upcomingRestoreDate = null, receiveDate = null,
        accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = false,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(10000), isFirstCashout = false,
        cashBalanceInCents = Cents(0), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = false, socialSecurityNotActive = null,
    )

    @Test
    fun eachChoiceReportsTheFeesAndTheDiscountedTier() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val pricing = object : DynamicPricingConfigVars {
            override val killswitch = false
            override val thresholdCents = 8000
        }
        val factory = object : TransferSpeedViewModel.Factory {
            override fun create(savedState: SavedStateHandle, transferOutAmount: Cents, cashoutFlowData: CashOutFlowData,
                                defaultIsLightningSpeedSelected: Boolean?, basePinkColor: Int) =
                TransferSpeedViewModel(savedState, transferOutAmount, cashoutFlowData, defaultIsLightningSpeedSelected, basePinkColor,
                    fakeOf<TransferOutConfigVars>("getTransferSpeedHeader" to "Speed", "getTransferSpeedFooter" to "See RalvoRio Terms."),
                    TransferOutAnalytics(fake { _, _ -> Unit }), CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing),
                    pricing, GetDynamicPricingLightningSpeedFeeUseCase())
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getTransferSpeedViewModel" to factory))

        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val speed = TransferSpeedFragment().apply { arguments = Bundle().apply { putParcelable("dto", TransferSpeedDto(Cents(10000), flowData, false)) } }
        host.childFragmentManager.beginTransaction().add(android.R.id.custom, speed).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // 10000 cents at 150 bps with a 199 minimum, less the 50 discount: 149 charged against 199.
        TransferSpeedFragmentLambda(speed, 1).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        TransferSpeedFragmentLambda(speed, 1).invoke(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(
            listOf(false, Cents(0), Cents(0), true),
            listOf(true, Cents(149), Cents(199), true),
            listOf(false, Cents(0), Cents(0), true),
        ), host.updates)
    }
}
