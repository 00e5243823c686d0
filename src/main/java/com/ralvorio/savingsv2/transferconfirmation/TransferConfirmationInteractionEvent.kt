/*
 * Lists the user actions a transfer confirmation screen can report: confirming, closing, editing
 * the amount, retrying from the error modal and contacting support.
 */
package com.ralvorio.savingsv2.transferconfirmation

sealed interface TransferConfirmationInteractionEvent {
    data object ConfirmationClicked : TransferConfirmationInteractionEvent
    data object ClosePageRequested : TransferConfirmationInteractionEvent
    data object EditAmountClicked : TransferConfirmationInteractionEvent
    data object ErrorModalRetryClicked : TransferConfirmationInteractionEvent
    data object ContactSupportClicked : TransferConfirmationInteractionEvent
}
