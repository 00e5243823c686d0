package com.ralvorio.onboarding.progress.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.routing.FragmentKey

// Preview content for the cash-out style with three completed steps.
internal val CashOutPreviewLambda: @Composable () -> Unit = {
    ProgressAnimationContent(
        style = FragmentKey.OnboardingProgressAnimation.Style.CashOut,
        stepsCompleted = 3,
        animationProvider = remember { ProgressAnimationLambda(1) },
    )
}
