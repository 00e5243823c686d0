/*
 * Lists the user actions on the success screen; the view model closes the screen on the first two
 * and fetches again on retry.
 */
package com.ralvorio.savingsv2.transfersuccess

sealed interface TransferSuccessInteractionEvent {

    data object ContinueClicked: TransferSuccessInteractionEvent

    data object ClosePageRequested: TransferSuccessInteractionEvent

    data object ErrorModalRetryClicked: TransferSuccessInteractionEvent
}
