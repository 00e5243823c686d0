package com.ralvorio.onboarding.card.earlypay.compose.carousel

/** Which carousel page's button was tapped, so analytics can tell the pages apart. */
enum class ButtonClickEvent {
    EarlyPayInitialHowItWorks,
    EarlyPayInitialViewDisclosures,
    GetPaycheckEarlyInControlViewDisclosures,
    PayMaxConfirmationHowItWorks,
    PayMaxConfirmationViewDisclosures,
    ProgressiveConfirmationHowItWorks,
    ProgressiveConfirmationViewDisclosures,
}
