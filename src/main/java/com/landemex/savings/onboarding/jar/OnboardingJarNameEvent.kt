/*
 * Events the jar-name view model emits once a name is accepted.
 */
package com.landemex.savings.onboarding.jar

sealed class OnboardingJarNameEvent {
    data class NameSelected(val jarName: String) : OnboardingJarNameEvent()
}
