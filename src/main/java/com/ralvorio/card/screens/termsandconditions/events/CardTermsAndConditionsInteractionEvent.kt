/*
 * Models the user actions on the card terms-and-conditions screen as one sealed hierarchy, so a
 * `when` over an event can be exhaustive; eleven are payload-free data objects and only two carry
 * data.
 */
package com.ralvorio.card.screens.termsandconditions.events

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms

// Base class for all interaction events
sealed class CardTermsAndConditionsInteractionEvent {

    data object OnScreenLaunched : CardTermsAndConditionsInteractionEvent()

    data object OnBackPressed : CardTermsAndConditionsInteractionEvent()

    data object OnCloseButtonPressed : CardTermsAndConditionsInteractionEvent()

    data object OnCheckboxPressed : CardTermsAndConditionsInteractionEvent()

    data object OnStickyPrimaryButtonPressed : CardTermsAndConditionsInteractionEvent()

    data object OnScrolledToBottom : CardTermsAndConditionsInteractionEvent()

    /**
     * Carries which agreement was chosen, so one event covers every CardTerms entry rather than
     * one event per document.
     */
    data class OnTermsButtonPressed(val cardTerms: CardTerms) : CardTermsAndConditionsInteractionEvent()

    data object OnHowPaymentWorksPressed : CardTermsAndConditionsInteractionEvent()

    data object OnMissingDetailsModalPrimaryButtonPressed : CardTermsAndConditionsInteractionEvent()

    data object OnMissingDetailsModalDismissed : CardTermsAndConditionsInteractionEvent()

    /**
     * The payload may also be None: toCardPaymentOption yields None for any index except 0 or 1,
     * such as 2 or -1.
     */
    data class OnPaymentOptionSelected(
        val paymentOption: CardPaymentOption,
    ) : CardTermsAndConditionsInteractionEvent()

    data object OnSeeHowItWorksTextPressed : CardTermsAndConditionsInteractionEvent()
}
