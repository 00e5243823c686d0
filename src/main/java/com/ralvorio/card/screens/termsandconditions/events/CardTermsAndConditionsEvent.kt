/*
 * Lists the actions the terms screen can request: leaving the flow, opening profile settings,
 * creating the card account with the autopay choice, launching a custom tab for a URL, or showing
 * one of two bottom sheets.
 */
package com.ralvorio.card.screens.termsandconditions.events

sealed class CardTermsAndConditionsEvent {
    data object ExitFlow : CardTermsAndConditionsEvent()

    data object NavigateToProfileSettings : CardTermsAndConditionsEvent()

    data class CreateCardAccount(
        val isAutopaySelected: Boolean,
    ) : CardTermsAndConditionsEvent()

    data class LaunchCustomTab(
        val url: String,
    ) : CardTermsAndConditionsEvent()

    data object DisplayHowItWorksBottomSheet : CardTermsAndConditionsEvent()

    data object DisplayHowPaymentWorksBottomSheet : CardTermsAndConditionsEvent()
}
