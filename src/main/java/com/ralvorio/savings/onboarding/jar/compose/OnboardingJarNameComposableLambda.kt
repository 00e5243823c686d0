/*
 * Renders the jar name screen with a default OnboardingJarNameScreenState and empty callbacks, so
 * events, navigation and link taps have no effect.
 */
package com.ralvorio.savings.onboarding.jar.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameScreenState

internal object OnboardingJarNameComposableLambda {
    @Composable
    operator fun invoke() {
        // A new default state is built each time invoke runs; nothing remembers it.
        val uiState = OnboardingJarNameScreenState()
        JarNameScreen(
            uiState = uiState,
            onEvent = {},
            onNext = {},
            onBack = {},
            onTermsClick = {},
            onPrivacyPolicyClick = {}
        )
    }
}
