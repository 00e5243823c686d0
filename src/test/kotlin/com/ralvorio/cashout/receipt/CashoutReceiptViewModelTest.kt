package com.ralvorio.cashout.receipt

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.newUserCashOutFlow
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, over the real fee cache, receipt util, trackers and config;
// the debit card settings call and logging are the outside services.
@RunWith(RobolectricTestRunner::class)
class CashoutReceiptViewModelTest {

    private val prefs = CashOutSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())
    private val fees = LsFeeCachedDataRepository(prefs)
    private var fetches = 0

    private fun dto(e28: Boolean, lsFeeSheet: Boolean, rtp: Boolean = true) = CashOutReceiptDto(
        title = "Review", cashOut = Cents(10000), tip = Cents(500), dueLabelText = "Due", totalAmountText = "$105.00",
        ctaText = "Get $100", cashOutLabelText = "Cash out", isLsFeeConfirmationSheet = lsFeeSheet,
        cashoutFlow = newUserCashOutFlow(rtp = rtp),
        isEnrolledInGoPass = false, isInFreeVariantGoPass = false, isE28Experience = e28, isPayrollUser = false,
    )

    private fun model(dto: CashOutReceiptDto, mode: ConfirmationPresentationMode, card: CardStatusModel?) = CashoutReceiptViewModel(
        dto, mode, false, FirstCashoutConfigVars(), fees,
        CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()),
        object : CashOutReceiptAnalyticsTracker.Factory {
            override fun create(context: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext) = CashOutReceiptAnalyticsTracker(context)
        },
        LsFeeTipWheelConfirmationAnalyticsTracker(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LightningSpeedRepository::class.java)) { _, _, _ ->
            fetches++; Try.Success(DebitCardResponseModel("1234", 1, 2030, true, true, "", emptyList(), cardStatus = card))
        } as LightningSpeedRepository,
        fakeOf<LoggerManager>(), CashOutLinkConfigVarsImpl(), CashOutPayrollConfigImpl(), DynamicPricingConfigVarsImpl(),
        GetDynamicPricingLightningSpeedLabelUseCase(),
    )

    private fun events(model: CashoutReceiptViewModel, action: CashoutReceiptViewModel.() -> Unit): List<CashoutReceiptBottomSheetEvent> {
        val seen = mutableListOf<CashoutReceiptBottomSheetEvent>()
        model.eventSource.observeForever { seen += it.content }
        model.action()
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun confirmingTheSheetContinuesWithTheStoredInstantFee() {
        fees.saveOption("Instant")
        fees.saveFees(FeeCents(Cents(199), Cents(399)))
        val dto = dto(e28 = false, lsFeeSheet = true)
        val model = model(dto, ConfirmationPresentationMode.STANDARD, CardStatusModel.Approved)

        val continued = events(model) { initialize(); handleCtaClicked() }.single() as CashoutReceiptBottomSheetEvent.ContinueCashout
        assertEquals(Cents(399) to LsFeeOption.Instant, continued.lsFeeAmount to continued.lsFeeOption)
        assertEquals(dto, continued.dto)
        assertEquals(LsFeeOption.Instant, model.uiStateSource.value!!.chosenLsFeeOption)
    }

    @Test
    fun e28PendingCardsWarnOnceAndMissingCardsAreAskedFor() {
        val pending = dto(e28 = true, lsFeeSheet = true)
        assertEquals(listOf(CashoutReceiptBottomSheetEvent.ShowDebitCardPendingForVerification),
            events(model(pending, ConfirmationPresentationMode.STANDARD, CardStatusModel.Pending)) { initialize() })
        assertTrue(prefs.pendingForVerificationDialogShownSnwbE28)
        assertEquals(emptyList<Any>(), events(model(pending, ConfirmationPresentationMode.STANDARD, CardStatusModel.Pending)) { initialize() })

        val noCard = model(pending, ConfirmationPresentationMode.STANDARD, CardStatusModel.NoCard)
        assertEquals(listOf(CashoutReceiptBottomSheetEvent.AddDebitCard), events(noCard) { initialize(); handleCtaClicked() })
    }

    // A stored Instant can't go out without RTP or a usable card: it falls back to Standard, with no fee.
    @Test
    fun fastTrackWithoutRtpOrAUsableCardFallsBackToStandardWithNoFee() {
        fees.saveOption("Instant")
        fees.saveFees(FeeCents(Cents(199), Cents(399)))
        val model = model(dto(e28 = false, lsFeeSheet = false, rtp = false), ConfirmationPresentationMode.FAST_TRACK, CardStatusModel.Rejected)
        assertEquals(listOf(CashoutReceiptBottomSheetEvent.Dismiss), events(model) { initialize(); handleCtaClicked() })
        assertEquals(LsFeeOption.Standard, fees.getSelectedOption())
        assertEquals(FeeCents(Cents(0), Cents(0)), fees.getFees())
        assertEquals(1, fetches)
    }

    // The sheet's button names the cash-out it confirms: the dto's CTA text fills the submit label.
    @Test
    fun theSubmitButtonNamesTheCashOut() {
        val model = model(dto(e28 = false, lsFeeSheet = true), ConfirmationPresentationMode.STANDARD, CardStatusModel.Approved)
        events(model) { initialize() }
        val label = model.uiStateSource.value!!.ctaText.getString(ApplicationProvider.getApplicationContext())
        assertTrue(label, label.endsWith("Get $100"))
    }
}
