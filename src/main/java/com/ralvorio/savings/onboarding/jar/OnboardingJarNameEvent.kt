/*
 * One-shot signals the ViewModel sends the fragment: navigation outcomes, loading indicator
 * toggles, and a failed server update.
 */
package com.ralvorio.savings.onboarding.jar

internal sealed class OnboardingJarNameEvent {
    object TipJarNameConfirmed : OnboardingJarNameEvent()
    object Exit : OnboardingJarNameEvent()
    object ShowLoading : OnboardingJarNameEvent()
    object HideLoading : OnboardingJarNameEvent()
    object ApiUpdateError : OnboardingJarNameEvent()
}
