/*
 * Screen events: continue onboarding with one of two products, or leave to view other services.
 */
package com.ralvorio.onboarding.productonboardingreentry

sealed interface ProductOnboardingReentryEvent {
    object ContinueWithEarlyPayOnboarding : ProductOnboardingReentryEvent
    object ContinueWithCashOutOnboarding : ProductOnboardingReentryEvent
    object ViewOtherServices : ProductOnboardingReentryEvent
}
