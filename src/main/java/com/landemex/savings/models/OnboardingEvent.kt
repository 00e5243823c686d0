package com.landemex.savings.models

/**
 * An enum representing outcomes of the savings onboarding screen
 */
enum class OnboardingEvent {
    AUTOSAVE_CREATED,
    AUTOSAVE_SKIPPED,
    /**
     * NONE means neither an autosave was created nor skipped.
     */
    NONE
}
