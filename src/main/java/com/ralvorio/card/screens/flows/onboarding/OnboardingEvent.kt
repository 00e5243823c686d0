/*
 * Lists the one-time signals that the onboarding view model sends to its screen: results and
 * errors from account creation, which onboarding page to open, and switches for the loading
 * overlay.
 */
package com.ralvorio.card.screens.flows.onboarding

import com.ralvorio.core.exceptions.RalvorioException

sealed class OnboardingEvent {
    /**
     * This carries the exception from a failed create-account call.
     */
    data class CreateCardAccountError(val exception: RalvorioException) : OnboardingEvent()
    data class AutoPayUpdateError(val exception: RalvorioException) : OnboardingEvent()
    object CardCreationSoftFail : OnboardingEvent()
    object CardCreationHardFail : OnboardingEvent()
    object CardCreationSuccess : OnboardingEvent()

    object ShowOnboardingCarousel : OnboardingEvent()
    object ShowOnboardingDisclaimer : OnboardingEvent()
    object ShowOnboardingAgreements : OnboardingEvent()

    object ShowCustomLoading : OnboardingEvent()
    object HideCustomLoading : OnboardingEvent()

    object GoToCardDashboard : OnboardingEvent()
}
