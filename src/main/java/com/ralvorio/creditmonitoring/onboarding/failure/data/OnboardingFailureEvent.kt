/*
 * Two singleton events, Retry and ReturnToHome, which callers can match exhaustively in a when.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.data

sealed class OnboardingFailureEvent {
    object Retry : OnboardingFailureEvent()
    object ReturnToHome : OnboardingFailureEvent()
}
