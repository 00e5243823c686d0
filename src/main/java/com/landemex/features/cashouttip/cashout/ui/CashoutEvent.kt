/*
 * Declares the closed set of events that cashout code can emit, covering navigation, terms text,
 * tip screens, the cashout request and the fee education and transfer-method screens, each
 * carrying the data its handler needs.
 */
package com.landemex.features.cashouttip.cashout.ui

import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.lightningspeedfee.transfermethod.LightningSpeedFeeTransferMethodDto
import com.landemex.models.datamodel.ActivationRequestData
import com.ralvorio.core.models.Cents

/**
 * Because the class is sealed, a when over it can be exhaustive with no else branch, so any new
 * subtype must be handled wherever such a when exists.
 */
sealed class CashoutEvent {
    object ReturnToHomeScreen : CashoutEvent()
    object GoToCustomerServiceScreen : CashoutEvent()
    data class ShowTermsAndConditionsScreen(val text: String) : CashoutEvent()
    data class AnimateFromTip(val suggestedAmountInCents: Int) : CashoutEvent()
    /**
     * The amount travels both as text and as cents, and nothing here keeps the two in agreement.
     */
    data class LegacyContinueToTipScreen(
        val amountToCashoutAsString: String,
        val amountToCashoutInCents: Int,
        val pifChainData: PifChainData?,
        val cashoutPending: Boolean,
        val tipConfirmationThresholdPercentage: Double,
        val animateTipWheelFromMax: Boolean,
        val isCustomizingTip: Boolean,
    ) : CashoutEvent()

    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal
     * and it has no copy.
     */
    class ShowPifCurrencyTipScreen(
        val cashoutAmountInCents: Int,
        val pifChainData: PifChainData?,
        val isCashoutPending: Boolean,
        val tipConfirmationThresholdPercentage: Double,
        val shouldAnimateTipWheelFromMax: Boolean
    ) : CashoutEvent()


    /**
     * As with the tip-screen events, the chain data may be null.
     */
    data class DoCashout(
        val activationRequestData: ActivationRequestData,
        val pifDataData: PifChainData?,
        val defaultTipCents: Int,
    ) : CashoutEvent()

    data class ContinueToCashoutFlow(val isPendingCashout: Boolean) : CashoutEvent()

    data class ShowLsfEducation(
        val tagLine: String,
        val header: String,
        val body: String,
        val buttonText: String
    ) : CashoutEvent()

    data class ShowLsfTransferMethodSelection(
        val data: LightningSpeedFeeTransferMethodDto,
        val isComingFromCustomTip: Boolean
    ) : CashoutEvent()

    /**
     * Unlike the other events, the amount here uses the Cents type rather than a bare Int.
     */
    data class OnCashOutAmountSelected(
        val cashOutAmount: Cents
    ) : CashoutEvent()

    object OnBackButtonClicked : CashoutEvent()
}
