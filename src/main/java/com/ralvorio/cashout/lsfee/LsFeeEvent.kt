package com.ralvorio.cashout.lsfee

import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest

/**
 * LS fee events
 * [isEnabled] If this fee option is Eligible for CashOut
 * [isSelected] If this fee option is Selected or chose for CashOut
 * [optionNumber] Fee Option Number Towards the fee tier.
 */
sealed class LsFeeEvent(isEnabled: Boolean = false, isSelected: Boolean = false, optionNumber: Int? = null){

    /**
     * The sealed class constructor parameters are not properties, so these values can only be read
     * through this subclass's own fields.
     */
    data class InstantOptionChosen(val isEnabled: Boolean, val isSelected: Boolean, val optionNumber: Int): LsFeeEvent(isEnabled, isSelected, optionNumber)

    data class StandardOptionChosen(val isEnabled: Boolean, val isSelected: Boolean, val optionNumber: Int): LsFeeEvent(isEnabled, isSelected, optionNumber)

    /**
     * Uses the parent defaults: not enabled, not selected and no option number. The cashout amount
     * is a plain Int, while the tip and fee are Cents.
     */
    data class FeeConfirmedForPifCurrency(
        val cashoutAmount: Int,
        val tipAmount: Cents,
        val userTransferSpeedPreference : ActivationRequest.UserTransferSpeedPreference,
        val isInstantCashout: Boolean,
        val lsFeeAmount: Cents,
        val feeTier: Int?,
        val requestDebitCard: Boolean
    ): LsFeeEvent()


    /**
     * LS Fee Info Button Click event
     */
    object ClickedInfoButton: LsFeeEvent()

    /**
     * LS Fee Tip Wheel cancel Button Click event
     */
    object ClickedCancelButton: LsFeeEvent()

    /**
    * Debit Card state is changed
    */
    object DebitCardStateIsChanged: LsFeeEvent()

    /**
    * LS Fee Upload Debit Card Button Click event
    */
    object ClickedUploadDebitCard: LsFeeEvent()

    object ClickedRalvorioTerms: LsFeeEvent()


}
