/*
 * User actions on the speed screen; a selected option carries only the speed flag, with no fees.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

sealed interface SelectTransferSpeedInteractionEvent {
    object CloseClicked : SelectTransferSpeedInteractionEvent
    data class TransferOptionSelected(val isLightningSpeedSelected: Boolean) :
        SelectTransferSpeedInteractionEvent

    object CtaClicked : SelectTransferSpeedInteractionEvent
}
