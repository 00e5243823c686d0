package com.ralvorio.creditmonitoring.onboarding.loading.compose

import androidx.compose.runtime.Composable
import com.ralvorio.creditmonitoring.onboarding.loading.data.OnboardingLoadingState

// Loading content filled with sample texts
internal val onboardingLoadingSampleContent: @Composable () -> Unit = {
    OnboardingLoadingContent(
        state = OnboardingLoadingState(
            title = "It's happening...\n" +
                    "setting up your score profile",
            subtitle = "Check out your score details—\n" +
                    "knowledge is power  \uD83D\uDE4C"
        )
    )
}
