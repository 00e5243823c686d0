/*
 * Outcomes the speed step emits: speed changes and CTA clicks carrying the choice and both fees,
 * plus terms and close.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

import com.ralvorio.core.models.Cents

sealed class SelectTransferSpeedEvent {

    /**
     * Same payload as OnCtaClicked; only the subtype tells a selection change apart from a
     * confirm.
     */
    data class TransferSpeedUpdated(
        val isLightningSpeedSelected: Boolean,
        val actualFee: Cents,
        val standardFee: Cents
    ) : SelectTransferSpeedEvent()

    data class OnCtaClicked(
        val isLightningSpeedSelected: Boolean,
        val actualFee: Cents,
        val standardFee: Cents
    ) : SelectTransferSpeedEvent()

    object RalvoRioTermsSelected : SelectTransferSpeedEvent()

    object OnCloseClicked : SelectTransferSpeedEvent()
}
