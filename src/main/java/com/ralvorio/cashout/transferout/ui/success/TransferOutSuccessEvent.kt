/*
 * Events from the success screen; FinishFlow, with no data, is the only one.
 */
package com.ralvorio.cashout.transferout.ui.success

sealed class TransferOutSuccessEvent {
    object FinishFlow : TransferOutSuccessEvent()
}
