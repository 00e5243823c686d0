/*
 * User actions on the direct deposit screen, which the view model's onInteractionEvent turns into
 * state changes, URL opens or a step-decision request.
 */
package com.ralvorio.onboarding.linkdirectdeposit

sealed interface LinkDirectDepositInteractionEvent {
    /**
     * Each value maps to one configured document URL.
     */
    enum class Link {
        ElectronicCommunicationConsent,
        FdicDepositInsurance,
        SupportedBanks,
        CashOutTermsOfService,
        RalvoRio,
    }

    data object ViewDisclosuresClicked : LinkDirectDepositInteractionEvent
    data class LinkClicked(val link: Link) : LinkDirectDepositInteractionEvent
    data object DismissDisclosuresClicked : LinkDirectDepositInteractionEvent
    data object ContinueClicked : LinkDirectDepositInteractionEvent
    data object ErrorModalDismissed : LinkDirectDepositInteractionEvent
}
