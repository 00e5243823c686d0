/*
 * Records how onboarding ended with respect to autosave, with NONE for no event.
 */
package com.ralvorio.savings.models

enum class OnboardingEvent {
    AUTOSAVE_CREATED,
    AUTOSAVE_SKIPPED,
    NONE,
}
