package com.ralvorio.card.screens.autopay.manage.newterms.events

/**
 * Sealed, so an exhaustive when over user input must cover every subtype added here.
 */
sealed class NewTermsManageAutopayInteractionEvent {
    data object OnBackPressed : NewTermsManageAutopayInteractionEvent()
    data object OnAutopayFaqsPressedNewTerms : NewTermsManageAutopayInteractionEvent()
    data object OnLegalAgreementPressed : NewTermsManageAutopayInteractionEvent()
    data class OnPaymentPreferenceSelected(val isAutopay: Boolean) : NewTermsManageAutopayInteractionEvent()
    data object OnPrimaryButtonPressed : NewTermsManageAutopayInteractionEvent()
}
