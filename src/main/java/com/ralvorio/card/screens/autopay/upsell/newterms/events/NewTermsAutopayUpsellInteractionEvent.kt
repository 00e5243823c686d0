package com.ralvorio.card.screens.autopay.upsell.newterms.events

/**
 * Presses on the new-terms autopay upsell screen; sealed so the view model's when covers each.
 */
sealed class NewTermsAutopayUpsellInteractionEvent {
    data object OnHowItWorksPressed : NewTermsAutopayUpsellInteractionEvent()
    data object OnPrimaryButtonPressed : NewTermsAutopayUpsellInteractionEvent()
    data object OnSecondaryButtonPressed : NewTermsAutopayUpsellInteractionEvent()
    data object OnCloseButtonPressed : NewTermsAutopayUpsellInteractionEvent()
    data object OnLegalLinkPressed : NewTermsAutopayUpsellInteractionEvent()
}
