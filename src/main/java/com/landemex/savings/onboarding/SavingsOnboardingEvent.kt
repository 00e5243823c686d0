/*
 * Models onboarding events as a sealed hierarchy, so a when over them can be exhaustive. The
 * events show or hide the terms, navigate to a screen index, or open jar setup with a type and an
 * optional jar name.
 */
package com.landemex.savings.onboarding

import com.landemex.savings.automation.setup.AutomaticSettingsType

sealed class SavingsOnboardingEvent {
    object ShowTermsAndConditions : SavingsOnboardingEvent()
    object HideTermsAndConditions : SavingsOnboardingEvent()
    class NavigateToScreen(val index: Int) : SavingsOnboardingEvent()
    data class NavigateToJarSetup(
        val type: AutomaticSettingsType,
        val tipJarName: String?
    ) : SavingsOnboardingEvent()
}
