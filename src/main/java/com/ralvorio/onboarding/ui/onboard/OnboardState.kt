package com.ralvorio.onboarding.ui.onboard

/**
 * Defaults: not loading, back press dismisses, account verification not yet completed.
 */
data class OnboardState(
    val isLoading: Boolean = false,
    val allowBackToDismiss: Boolean = true,
    val isAccountVerificationCompleted: Boolean = false,
    /** Shown with the loading overlay; none unless a step sets one. */
    val loadingMessage: String? = null
)
