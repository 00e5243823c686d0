/*
 * Gives the three values a BankedEWAOnboardingState can take.
 */
package com.ralvorio.datacashout.data

enum class BankedEWAOnboardingState {
    Onboarding,
    NotBlocked,
    Disabled
}
