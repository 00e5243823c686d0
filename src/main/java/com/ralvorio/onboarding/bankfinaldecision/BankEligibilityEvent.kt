/*
 * Events the eligibility screen sends its fragment. The fragment forwards close and continue to
 * the activity and ignores Loading.
 */
package com.ralvorio.onboarding.bankfinaldecision

sealed interface BankEligibilityEvent {
    object OnClose : BankEligibilityEvent
    object ContinueOnboarding : BankEligibilityEvent
    data class Loading(val isLoading: Boolean) : BankEligibilityEvent
}
