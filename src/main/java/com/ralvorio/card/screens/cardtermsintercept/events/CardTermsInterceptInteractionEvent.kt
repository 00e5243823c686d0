package com.ralvorio.card.screens.cardtermsintercept.events

import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms

/**
 * What the user does on the card terms intercept screens; CardTermsInterceptViewModel handles each.
 */
sealed class CardTermsInterceptInteractionEvent {
    data object OnExitFlowTriggered : CardTermsInterceptInteractionEvent()
    data object OnErrorModalDismissed : CardTermsInterceptInteractionEvent()
    data object OnHowItWorksButtonPressed : CardTermsInterceptInteractionEvent()
    data object OnPricingInformationButtonPressed : CardTermsInterceptInteractionEvent()
    data object OnPrimaryButtonPressed : CardTermsInterceptInteractionEvent()
    data object OnContactSupportPressed : CardTermsInterceptInteractionEvent()
    data class OnPaymentOptionSelected(val cardPaymentOption: CardPaymentOption) : CardTermsInterceptInteractionEvent()

    /** A terms link pressed on one of the intercept's screens. */
    data class OnLinkPressed(
        val source: CardTermsInterceptScreenSource,
        val cardTerms: CardTerms,
    ) : CardTermsInterceptInteractionEvent()
}
