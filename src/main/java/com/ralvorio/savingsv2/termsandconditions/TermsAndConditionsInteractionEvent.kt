/*
 * Lists the user actions the terms screen passes to the view model's handleInteraction.
 */
package com.ralvorio.savingsv2.termsandconditions

sealed interface TermsAndConditionsInteractionEvent {
    data object CloseClicked : TermsAndConditionsInteractionEvent
    data class LinkClicked(val linkType: TermsAndConditionsLinkType) : TermsAndConditionsInteractionEvent
    data object AgreeToTermsClicked : TermsAndConditionsInteractionEvent
}
