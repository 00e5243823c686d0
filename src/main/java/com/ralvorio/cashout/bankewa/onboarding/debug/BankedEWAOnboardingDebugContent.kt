package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.runtime.Composable

internal class BankedEWAOnboardingDebugContent(
    val fragment: BankedEWAOnboardingDebugFragment
) : @Composable () -> Unit {

    // Renders fragment.Screen; the Compose compiler adds the skip check when nothing changed.
    @Composable
    override fun invoke() {
        fragment.Screen()
    }
}
