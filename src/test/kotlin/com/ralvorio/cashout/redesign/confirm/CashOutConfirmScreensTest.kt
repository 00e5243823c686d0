package com.ralvorio.cashout.redesign.confirm

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragFastrackCashOutReceiptBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptDto
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.FastrackConfigVarsImpl
import com.ralvorio.configvars.cashout.LsSocialProofConfigVarsImpl
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.newUserCashOutFlow
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The confirm step of CashOutActivity: the full-screen confirmation (showFullscreenConfirm: newInstance(dto, STANDARD))
// and, for a fast-track eligible cash-out, the fast-track receipt sheet (showFastrackReceipt: newInstance(dto)), each
// over the view models of the cash-out component with the real fee cache, receipt util and config.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutConfirmScreensTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
    private val receiptUtil = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl())
    private val receiptTrackers = object : CashOutReceiptAnalyticsTracker.Factory {
        override fun create(context: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext) = CashOutReceiptAnalyticsTracker(context)
    }
    private val fastrackModels = object : FastrackCashOutReceiptBottomSheetViewModel.Factory {
        override fun create(dto: FastrackCashOutReceiptDto) = FastrackCashOutReceiptBottomSheetViewModel(dto, LsFeeCachedDataRepository(prefs),
            FastrackConfigVarsImpl(), prefs, FirstCashoutConfigVars(), CashoutE32ConfigVarsImpl(), CashoutE70ConfigVarsImpl(),
            DefaultACHSelectionForFastrackConfigVarsImpl(), LsFeeTipWheelConfirmationAnalyticsTracker(), receiptTrackers,
            GetAchWarningBannerUseCaseImpl(inert(), receiptUtil, inert()), receiptUtil)
    }

    private fun register(vararg answers: Pair<String, Any?>) = app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
        when (name) {
            "inject" -> (args!![0] as FullscreenConfirmFragment).run {
                fullscreenCashoutTrackerFactory = object : FullscreenCashoutTracker.Factory {
                    override fun create(cashOutLinkContext: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext?) =
                        FullscreenCashoutTracker(inert(), receiptUtil, cashOutLinkContext)
                }
                homeToCashOutSummary = HomeToCashOutSummary(inert())
                launchViewCompleted = LaunchViewCompleted(inert())
                confirmationToCashOutSummary = ConfirmationToCashOutSummary(inert())
                cashoutE70ConfigVars = CashoutE70ConfigVarsImpl()
                defaultACHSelectionForFastrackConfigVars = DefaultACHSelectionForFastrackConfigVarsImpl()
                lsSocialProofConfigVars = LsSocialProofConfigVarsImpl()
            }
            "getFastrackLsFeeCashoutViewModelFactory" -> fastrackModels
            "hashCode" -> 0
            else -> answers.toMap()[name]
        }
    })

    @Test
    fun theConfirmationShowsTheTotalToRepay() {
        register("getCashoutReceiptViewModelFactory" to object : CashoutReceiptViewModel.Factory {
            override fun create(dto: CashOutReceiptDto, mode: ConfirmationPresentationMode?, isFullScreenMode: Boolean) = CashoutReceiptViewModel(
                dto, mode, isFullScreenMode, FirstCashoutConfigVars(), LsFeeCachedDataRepository(prefs), receiptUtil, receiptTrackers,
                LsFeeTipWheelConfirmationAnalyticsTracker(), inert(), fakeOf(), CashOutLinkConfigVarsImpl(), CashOutPayrollConfigImpl(),
                DynamicPricingConfigVarsImpl(), GetDynamicPricingLightningSpeedLabelUseCase())
        })
        val dto = CashOutReceiptDto(title = "Review", cashOut = Cents(10000), tip = Cents(500), dueLabelText = "Due",
            totalAmountText = "$105.00", ctaText = "Get $100", cashOutLabelText = "Cash out", isLsFeeConfirmationSheet = false,
            cashoutFlow = newUserCashOutFlow(), isEnrolledInGoPass = false, isInFreeVariantGoPass = false, isE28Experience = false,
            isPayrollUser = false)
        runFragmentScreenTest(FullscreenConfirmFragment.newInstance(dto, ConfirmationPresentationMode.STANDARD)) {
            waitUntil(timeoutMillis = 5000) { onAllNodes(hasText("$105", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theFastTrackReceiptShowsTheCashOut() {
        register()
        val dto = FastrackCashOutReceiptDto(cashOut = Cents(10000), tip = Cents(500), isFastrackConfirmationScreen = true,
            cashoutFlow = newUserCashOutFlow(), cashOutLabelText = "Cash out", isEnrolledInGoPass = false, isInFreeVariantGoPass = false,
            isTiplessFlow = false)
        val sheet = plainHost().showDialog(FastrackCashOutReceiptBottomSheetDialogFragment.newInstance(dto))
        assertTrue(sheet.dialog!!.isShowing)
        val binding = FragFastrackCashOutReceiptBinding.bind(sheet.requireView())
        assertEquals("Cash out", binding.feeText.text.toString())
        assertEquals("$100", binding.amountText.text.toString())
    }

    class SpeedHost : androidx.appcompat.app.AppCompatActivity(), FastrackCashOutReceiptBottomSheetDialogFragment.Listener {
        val picked = mutableListOf<com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference>()
        override fun onReceiptDismissed() {}
        override fun onTransferSpeedSelected(preference: com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference,
                                             fee: Cents, total: Cents, index: Int) { picked += preference }
        override fun onTosClicked() {}
        override fun onLsAgreementClicked(text: String) {}
        override fun onAchAgreementClicked() {}
        override fun onHelpClicked() {}
    }

    // Each row of the fast-track sheet hands on the speed it shows: tapping the top row picks that row's option
    // (free means standard).
    @Test
    fun theFastTrackSheetsTopRowPicksTheSpeedItShows() {
        register()
        val dto = FastrackCashOutReceiptDto(cashOut = Cents(10000), tip = Cents(500), isFastrackConfirmationScreen = true,
            cashoutFlow = newUserCashOutFlow(), cashOutLabelText = "Cash out", isEnrolledInGoPass = false, isInFreeVariantGoPass = false,
            isTiplessFlow = false)
        val host = com.ralvorio.testsupport.themedHost(SpeedHost::class.java)
        val top = FragFastrackCashOutReceiptBinding.bind(host.showDialog(FastrackCashOutReceiptBottomSheetDialogFragment.newInstance(dto)).requireView()).option1
        val showsStandard = top.firstText.text.toString() == app.getString(com.ralvorio.cashout.R.string.free)
        top.layout.performClick()
        assertEquals(showsStandard, host.picked.single() == com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference.Standard)
    }
}
