package com.ralvorio.card.screens.cardexplainer.compose

/**
 * Taps on the card upgrade value prop screen: close, FAQ, the two location buttons and the CTA.
 */
enum class InteractionEvent {
    CloseValuePropScreen,
    FaqClicked,
    CreditUnionClick,
    BlackPhoneClick,
    CTAClicked,
}
