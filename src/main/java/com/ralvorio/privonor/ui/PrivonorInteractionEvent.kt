/*
 * Sealed set of user actions from the Privonor screens: nine payload-free objects for clicks,
 * dismissals and refresh, plus one year-change event.
 */
package com.ralvorio.privonor.ui

sealed interface PrivonorInteractionEvent {
    data object RefreshInfoRequested : PrivonorInteractionEvent
    data object OnAccessCashEarnedClicked : PrivonorInteractionEvent
    data object OnContinueClicked : PrivonorInteractionEvent
    data object OnLearnMoreClicked : PrivonorInteractionEvent
    data object OnCreateTipJarClicked : PrivonorInteractionEvent
    data object OnCloseClicked : PrivonorInteractionEvent
    data object OnAgeVerificationContinue : PrivonorInteractionEvent
    data object AgeVerificationModalDismissed : PrivonorInteractionEvent
    data object LearnMoreModalDismissed : PrivonorInteractionEvent
    /**
     * This is the only event that carries data, the selected birth year as an Int, and as a data
     * class two events with the same year are equal.
     */
    data class YearOfBornChanged(
        val year: Int,
    ) : PrivonorInteractionEvent
}
