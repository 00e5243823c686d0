/*
 * Defines the closed set of events the transfer method screen can emit. Because the class is
 * sealed, a `when` over these events can be exhaustive without an else branch. Events that carry
 * no data are singleton objects.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import com.landemex.models.datamodel.ActivationRequestData
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.core.models.Cents

sealed class LightningSpeedFeeTransferEvent {
    data class PerformCashout(val request: ActivationRequestData, val defaultTipCents: Int) : LightningSpeedFeeTransferEvent()
    data class BackToPifCurrency(
        val cashoutAmountInCents: Int,
        val isCashoutPending: Boolean,
        val tipConfirmationThresholdPercentage: Double,
        val shouldAnimateTipWheelFromMax: Boolean
    ) : LightningSpeedFeeTransferEvent()

    object BackToCustomTip : LightningSpeedFeeTransferEvent()
    object OnBackButtonClicked : LightningSpeedFeeTransferEvent()
    /**
     * Pairs the chosen speed preference with its fee in Cents, so a handler receives both
     * together.
     */
    data class TransferMethodSelected(
        val speedMethodSelected: ActivationRequest.UserTransferSpeedPreference,
        val fee: Cents
    ) : LightningSpeedFeeTransferEvent()
}
