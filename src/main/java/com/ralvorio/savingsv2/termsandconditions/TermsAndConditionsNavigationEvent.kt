/*
 * Events the view model emits for the fragment: approval, leaving, or opening a URL.
 */
package com.ralvorio.savingsv2.termsandconditions

sealed interface TermsAndConditionsNavigationEvent {

    data object OnTermsAndConditionsApproved : TermsAndConditionsNavigationEvent

    data object NavigateBack : TermsAndConditionsNavigationEvent

    data class OpenUrl(val url: String) : TermsAndConditionsNavigationEvent
}
