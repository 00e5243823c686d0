/*
 * Lists the user actions and one-off effects of the transfer-out screen; only
 * ConfirmTransferClicked carries data, the amount and restore date needed to confirm.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.data

import com.ralvorio.core.models.Cents

sealed class LbaTransferOutEvent {
    object BackClicked : LbaTransferOutEvent()

    object CloseClicked : LbaTransferOutEvent()

    object DepositAccountTermsClicked : LbaTransferOutEvent()

    data class ConfirmTransferClicked(
        val transferOutAmount: Cents,
        val upcomingRestoreDate: Long
    ) : LbaTransferOutEvent()

    object ShowExplainerBottomSheet : LbaTransferOutEvent()

    object FireHapticFeedback : LbaTransferOutEvent()
}
