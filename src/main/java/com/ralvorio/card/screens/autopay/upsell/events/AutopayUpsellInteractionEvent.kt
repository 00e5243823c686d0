/*
 * Lists the user actions on the upsell screen that the UI reports; each is a singleton object with
 * no payload.
 */
package com.ralvorio.card.screens.autopay.upsell.events

sealed class AutopayUpsellInteractionEvent {
    data object OnPrimaryButtonPressed : AutopayUpsellInteractionEvent()
    data object OnSecondaryButtonPressed : AutopayUpsellInteractionEvent()
    data object OnHowItWorksPressed : AutopayUpsellInteractionEvent()
    data object OnLegalLinkPressed : AutopayUpsellInteractionEvent()
    data object OnCloseButtonPressed : AutopayUpsellInteractionEvent()
}
