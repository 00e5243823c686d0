/*
 * Sealed set of user actions on the manage-autopay screen, kept apart from the outcome events
 * those actions may produce.
 */
package com.ralvorio.card.screens.autopay.manage.events

sealed class ManageAutopayInteractionEvent {
    data object OnBackPressed : ManageAutopayInteractionEvent()
    data object OnAutopayFaqsPressed : ManageAutopayInteractionEvent()
    data object OnConfirmationPrimaryButtonPressed : ManageAutopayInteractionEvent()
    data object OnLegalAgreementPressed : ManageAutopayInteractionEvent()
    /**
     * isAutopay is true when autopay is chosen, false otherwise.
     */
    data class OnPaymentPreferenceSelected(val isAutopay: Boolean) : ManageAutopayInteractionEvent()
    data object OnPrimaryButtonPressed : ManageAutopayInteractionEvent()
}
