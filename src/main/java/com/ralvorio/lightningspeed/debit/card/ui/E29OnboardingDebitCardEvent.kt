package com.ralvorio.lightningspeed.debit.card.ui

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.StatusMessageResponse

/**
 * Events from the onboarding debit card screen. ServerError carries the server's status message,
 * while Error wraps an RalvorioException.
 */
sealed class E29OnboardingDebitCardEvent {
    data object DebitCardSubmitted : E29OnboardingDebitCardEvent()
    data class OpenUrl(val link: String) : E29OnboardingDebitCardEvent()
    data class Exit(val showConfirmPopup: Boolean) : E29OnboardingDebitCardEvent()
    data class ServerError(val response: StatusMessageResponse) :
        E29OnboardingDebitCardEvent()

    data class Error(val exception: RalvorioException) : E29OnboardingDebitCardEvent()
    data object OnSkipAddDebitCard : E29OnboardingDebitCardEvent()
}
