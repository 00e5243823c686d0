/*
 * One-off signals from the confirmation screen. Each asks the screen to show a particular
 * agreement, authorization or terms document, and none carries data.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

sealed class ConfirmationEvent {
    object ShowCashOutUserAgreement : ConfirmationEvent()
    object ShowCashTransferOutAuthorization : ConfirmationEvent()
    object ShowTransferOutAuthorizationUrl : ConfirmationEvent()
    object ShowEvolveDepositAccountTerms : ConfirmationEvent()
    object ShowTransferOutAuthorization : ConfirmationEvent()


}
