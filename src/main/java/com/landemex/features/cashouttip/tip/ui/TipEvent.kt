/*
 * Closed set of tip-screen events covering navigation, entry animations, cashout completion and
 * user selections, each subclass carrying only the amounts, counts and chain data its case needs.
 */
package com.landemex.features.cashouttip.tip.ui

import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.models.datamodel.ActivationRequestData
import com.ralvorio.core.models.Cents

/**
 * No subclass here passes a constructor argument, so value is null for every event defined in this
 * file.
 */
sealed class TipEvent(val value: String? = null) {
    data class OpenPifChainBreakScreen(val dto: BreakingPifChainDto) : TipEvent()
    object GoBackToCashout : TipEvent()
    object GoToCustomerServiceScreen : TipEvent()
    data class AnimateFromCashout(val fromMax: Boolean) : TipEvent()
    object AnimateFromCashOutNoTipWheel : TipEvent()
    /**
     * Amounts here are raw Int cents, unlike the selection events below, which carry the Cents
     * type.
     */
    data class OpenTipConfirmationScreen(
        val cashoutAmountInCents: Int,
        val tipAmountInCents: Int,
    ) : TipEvent()
    /**
     * pifChainData is nullable, so a cashout can complete without any chain data.
     */
    data class CompleteCashout(
        val activationRequestData: ActivationRequestData,
        val defaultTipCents: Int,
        val pifChainData: PifChainData?,
        val numberOfTipConfirmationShown: Int,
        val logTipAfterTipConfirmation: Boolean
    ) : TipEvent()
    data class ShowLightningSpeedFeeTransferMethodSelection(
        val cashoutAmountInCents: Int,
        val tipAmountInCents: Int,
        val defaultTipCents: Int,
        val continueChain: Boolean,
        val numChainsToCreate: Int,
        val pifChainData: PifChainData?,
        val isPendingCashout: Boolean,
        val animateTipWheelFromMax: Boolean,
        val tipConfirmationThresholdPercentage:Double
    ) : TipEvent()

    data class ConfigurePifCurrencyIconList(val overlap: Int) : TipEvent()
    /**
     * Pairs the chosen amount with chain settings, so one selection event carries both the tip and
     * the chain choice.
     */
    data class OnTipSelected(val tipAmount: Cents, val numChainsToCreate: Int, val continuePifChain: Boolean) : TipEvent()
    data class OnPifCurrencyCustomTipSelected(val tipAmount: Cents, val pifHeadCount: Int) : TipEvent()
    object OnCustomerServiceSelected : TipEvent()
    object OnBackButtonClicked : TipEvent()
}
