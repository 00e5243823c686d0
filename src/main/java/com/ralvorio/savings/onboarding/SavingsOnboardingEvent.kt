/*
 * Navigation and UI commands used during savings onboarding. NavigateToScreen carries a page index
 * and NavigateToJarSetup carries the setup type and an optional jar name; the other events carry
 * no data.
 */
package com.ralvorio.savings.onboarding

import com.ralvorio.savings.automation.setup.AutomaticSettingsType

sealed class SavingsOnboardingEvent {
    class NavigateToScreen(val index: Int) : SavingsOnboardingEvent()
    object ExitFlow : SavingsOnboardingEvent()
    object NavigateToKycSetup : SavingsOnboardingEvent()
    object NavigateToKycFailed : SavingsOnboardingEvent()
    /**
     * Being a data class, two instances with the same type and name are equal, unlike
     * NavigateToScreen, which compares by identity.
     */
    data class NavigateToJarSetup(
        val type: AutomaticSettingsType,
        val tipJarName: String?
    ) : SavingsOnboardingEvent()
    object ShowTermsAndConditions : SavingsOnboardingEvent()
    object HideTermsAndConditions : SavingsOnboardingEvent()
    object ShowLoading: SavingsOnboardingEvent()
    object HideLoading: SavingsOnboardingEvent()
}
