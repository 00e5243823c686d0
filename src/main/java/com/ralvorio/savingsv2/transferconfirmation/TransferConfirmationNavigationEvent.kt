/*
 * Lists the navigation outcomes of transfer confirmation: close, edit the amount, confirm the
 * transfer, or open a given URL string.
 */
package com.ralvorio.savingsv2.transferconfirmation

sealed interface TransferConfirmationNavigationEvent {
    data object CloseScreen : TransferConfirmationNavigationEvent
    data object EditAmount : TransferConfirmationNavigationEvent
    data object ConfirmTransfer : TransferConfirmationNavigationEvent
    data class OpenURL(val url: String) : TransferConfirmationNavigationEvent
}
