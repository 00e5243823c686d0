/*
 * Defines the closed set of events that drive a cash-out flow, each carrying the data its step
 * needs. Several events pass the same ActivationRequestData along, with CashOutResponseData and an
 * optional CrossSellDetails added once a response exists. Tip amounts appear as plain Int cents in
 * some events and as the Cents type in others.
 */
package com.landemex.features.cashouttip.flow

import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.Promotion

/**
 * Being sealed, a when over these events can be exhaustive without an else branch, so adding a
 * subclass makes every such when fail to compile until it handles the new case.
 */
sealed class CashOutFlowEvent {
    data class OnCashoutException(val exception: RalvorioException) : CashOutFlowEvent()
    data class ShowWebsite(val url: String) : CashOutFlowEvent()

    data class LoadingScreen(
        val request: ActivationRequestData,
        val defaultTipCents: Int,
    ) : CashOutFlowEvent()

    data class ShowConfirmationScreen(
        val request: ActivationRequestData,
        val responseData: CashOutResponseData,
        val defaultTipCents: Int,
        val crossSellDetails: CrossSellDetails?
    ) : CashOutFlowEvent()
    /**
     * isAsyncCashOut travels with the failure so a handler can treat async and immediate cash-outs
     * differently, and request is kept so the attempt can be referenced again.
     */
    data class OnCashoutFailure(
        val error: String,
        val isAsyncCashOut: Boolean,
        val request: ActivationRequestData,
    ) : CashOutFlowEvent()
    data class ShowTipScreen(val dto: TipDto) : CashOutFlowEvent()
    data class ShowFullScreenTipScreen(val cashoutAmount: Cents) : CashOutFlowEvent()
    data class ShowTipConfirmationScreen(val dto: TipConfirmationDto) : CashOutFlowEvent()
    data class ShowPifCurrencyScreen(val dto: PifCurrencyDto) : CashOutFlowEvent()
    data class ShowTermsAndConditionsScreen(
        val agreementText: String,
        val bankModel: NativeBankDataModel?,
        val bankAccount: BankConnectionAccount?
    ) : CashOutFlowEvent()
    /**
     * All four fields are Strings, so positional calls that swap message and title or the two CTAs
     * still compile; named arguments avoid that.
     */
    data class ShowExitConfirmationDialog(val message: String, val title: String, val primaryCta: String, val secondaryCta: String) : CashOutFlowEvent()
    data object ExitCashOutFlow : CashOutFlowEvent()
    data class ShowHangTightScreen(val request: ActivationRequestData, val responseData: CashOutResponseData, val crossSellDetails: CrossSellDetails?) : CashOutFlowEvent()
    data object StartLsFeeAddDebitCard : CashOutFlowEvent()
    data object StartLsFeeE28AddDebitCard : CashOutFlowEvent()
    data class ShowFailureScreen(val request: ActivationRequestData) : CashOutFlowEvent()
    /**
     * Promotion<*> accepts a promotion of any type argument. Both placement and eligiblePromotion
     * may be null.
     */
    data class ShowTemplatedCrossSellFlow(
        val request: ActivationRequestData,
        val responseData: CashOutResponseData,
        val defaultTipCents: Int,
        val isFirstCashout: Boolean,
        val placement: Placement?,
        val eligiblePromotion: Promotion<*>?,
    ) : CashOutFlowEvent()
    /**
     * Unlike the data objects here, a plain object gets the default toString with a hash rather
     * than its simple name.
     */
    object ShowCustomerServiceScreen : CashOutFlowEvent()
    data object ShowCashoutBlockToDebitCard : CashOutFlowEvent()
    object OnCashOutBlockedByKyc : CashOutFlowEvent()
    data object InitE28Experiment : CashOutFlowEvent()
    data object E28ExperimentInitialized : CashOutFlowEvent()
    /**
     * The subtitle flag defaults to false, so callers may pass only the amount.
     */
    data class SnwbE28OpenSpeedSelection(val cashoutAmount: Cents, val showDebitPendingVerificationSubtitle: Boolean = false): CashOutFlowEvent()
    data class SnwbE28OpenHalfSheetConfirmation(val cashOutReceiptDto: CashOutReceiptDto): CashOutFlowEvent()
}
