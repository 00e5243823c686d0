/*
 * Defines a closed set of events for the pif currency cashout and tip flow; because the class is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package com.landemex.features.cashouttip.pifcurrency

import com.landemex.features.cashouttip.pifcurrency.data.PifMessage
import com.ralvorio.core.models.Cents

sealed class PifCurrencyEvent {
    /**
     * Carries the same six fields as ShowLightningSpeedFeeTransferMethodSelection, so one can be
     * built from the other field by field.
     */
    data class PerformCashout(
        val cashoutAmountInCents: Int,
        val tipAmountInCents: Int,
        val defaultTipCents: Int,
        val continueChain: Boolean,
        val numChainsToCreate: Int,
        val personCount: Int
    ) : PifCurrencyEvent()

    /**
     * Holds the amount both as display text and as integer cents; this class does not check that
     * the two match.
     */
    data class GoToTipScreen(
        val cashoutAmountString: String,
        val cashoutAmountInCents: Int
    ) : PifCurrencyEvent()

    object Dismiss : PifCurrencyEvent()

    data class ShowLightningSpeedFeeTransferMethodSelection(
        val cashoutAmountInCents: Int,
        val tipAmountInCents: Int,
        val defaultTipCents: Int,
        val continueChain: Boolean,
        val numChainsToCreate: Int,
        val personCount: Int
    ) : PifCurrencyEvent()

    /**
     * Takes the tip as Cents, while the other events pass cents as plain Int.
     */
    data class TipAmountSelected(
        val tipAmount: Cents,
        val personCount: Int
    ) : PifCurrencyEvent()

    object CustomTipSelected : PifCurrencyEvent()

    data class ConfigurePifIconList(
        val overlap: Int
    ) : PifCurrencyEvent()

    /**
     * The duration is a Long, and this class does not fix its unit.
     */
    data class ShowLsBanner(
        val text: String,
        val duration: Long
    ) : PifCurrencyEvent()

    data class UpdatePifMessages(
        val messages: List<PifMessage>
    ) : PifCurrencyEvent()
}
