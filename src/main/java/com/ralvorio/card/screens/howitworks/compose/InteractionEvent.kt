package com.ralvorio.card.screens.howitworks.compose

/**
 * Taps on the card onboarding disclosures: the close button and the links inside the paragraphs.
 */
enum class InteractionEvent {
    CloseClicked,
    ApprovedBankFaqClicked,
    CardPartnerFaqClicked,
    AdditionalInfoClicked,
    ShowVisaDisclosures,
}
