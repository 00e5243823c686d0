package com.landemex.earninexpress.models.event

sealed class OnboardingEvent {
    /**
     * A plain class, not data, so equal indexes don't make equal events.
     */
    class NavigateScreen(val index: Int) : OnboardingEvent()
    object NavigateToLegalScreen : OnboardingEvent()
    object NavigateToEnrollment : OnboardingEvent()
}
