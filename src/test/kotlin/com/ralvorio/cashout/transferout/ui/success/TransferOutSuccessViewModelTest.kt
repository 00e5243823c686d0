package com.ralvorio.cashout.transferout.ui.success

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.newUserCashOutFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as its assisted factory builds it, with the app's success/first-cash-out copy, transfer-out config
// and receipt util; the dynamic pricing switch and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class TransferOutSuccessViewModelTest {

    private val copy = CashOutSuccessConfigVars()
    private val firstCashout = FirstCashoutConfigVars()

    private fun flow(state: FirstCashoutUiState) = newUserCashOutFlow(state = state)

    private fun state(lightning: Boolean, sent: Boolean, bankName: Boolean, first: FirstCashoutUiState = FirstCashoutUiState.GOOD_TO_GO) =
        TransferOutSuccessViewModel(
            TransferOutSuccessDto(
                transferOutFromCash = Cents(2000), transferOutFromEarnings = Cents(10345), isLightningSpeedSelected = lightning,
                transferSpeedFeeActual = Cents(0), transferSpeedFeeStandard = Cents(0), tipAmount = Cents(0),
                totalTransferOutAmount = Cents(12345), wasMoneySentFromRalvorioToTabapay = sent, cashoutFlowData = flow(first),
                fulfillmentDate = 1_700_000_000, showBankNameInSubHeader = bankName, hasActiveDirectDeposit = false,
            ),
            SavedStateHandle(), copy, CashOutSuccessStringsDataModel, firstCashout, TransferOutConfigVarsImpl(),
            TransferOutAnalytics(fakeOf<TrackingManager>()),
            CashOutReceiptUtil(LsFeeDataModel(), fakeOf<CashoutE70ConfigVars>(), fakeOf<DynamicPricingConfigVars>("isKillswitch" to true)),
            fakeOf<DynamicPricingConfigVars>("isKillswitch" to true), GetDynamicPricingLightningSpeedLabelUseCase(),
        ).state.value

    @Test
    fun aConfirmedLightningTransferNamesTheBankAndTheAmountSent() {
        val confirmed = state(lightning = true, sent = true, bankName = true)
        assertEquals(copy.headerCopyTransferConfirmed, confirmed.headerText)
        assertEquals(
            copy.subheaderLSConfirmedCopyWithBankName.replace("{bank_name}", "Chase").replace("{cashout_amount}", "$123.45"),
            confirmed.subheaderText,
        )
        assertEquals(R.raw.velocity_campaign_green, confirmed.animationResource)

        val unconfirmed = state(lightning = true, sent = false, bankName = true)
        assertEquals(copy.headerCopy, unconfirmed.headerText)
        assertEquals(true, unconfirmed.subheaderText.startsWith("$123.45") && unconfirmed.subheaderText.contains("Chase"))
        assertEquals(R.raw.turp_campaign_green, unconfirmed.animationResource)
    }

    @Test
    fun aPendingFirstCashoutUsesItsOwnCopyWithTheTotalAndStandardSpeedTheCheckmark() {
        val pending = state(lightning = false, sent = true, bankName = true, first = FirstCashoutUiState.PENDING)
        assertEquals(firstCashout.cashOutSuccessHeader, pending.headerText)
        assertEquals(firstCashout.cashOutSuccessSubHeader.replace(firstCashout.confirmationBodyValue, "$123.45"), pending.subheaderText)
        assertEquals(R.raw.checkmark_campaign_green, pending.animationResource)
    }
}
