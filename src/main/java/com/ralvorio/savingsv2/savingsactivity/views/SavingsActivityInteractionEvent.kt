/*
 * Lists the user actions on the savings activity screen as cases a handler can match exhaustively.
 * Only filter selection and transaction taps carry data: the chosen filter type and the tapped
 * transaction's id.
 */
package com.ralvorio.savingsv2.savingsactivity.views

import com.ralvorio.savingsv2.savingsactivity.SavingsActivityFilterType

sealed interface SavingsActivityInteractionEvent {
    data object CloseClicked : SavingsActivityInteractionEvent
    data object RefreshClicked : SavingsActivityInteractionEvent
    data object FilterClicked : SavingsActivityInteractionEvent
    data class FilterSelected(val filterType: SavingsActivityFilterType) :
        SavingsActivityInteractionEvent

    data object FilterBottomSheetDismissed : SavingsActivityInteractionEvent
    data class TransactionClicked(val transactionId: String) : SavingsActivityInteractionEvent
}
