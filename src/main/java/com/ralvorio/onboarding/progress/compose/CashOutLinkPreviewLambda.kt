package com.ralvorio.onboarding.progress.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.routing.FragmentKey

// Preview content for the cash-out link style with two completed steps.
internal val CashOutLinkPreviewLambda: @Composable () -> Unit = {
    ProgressAnimationContent(
        style = FragmentKey.OnboardingProgressAnimation.Style.CashOutLink,
        stepsCompleted = 2,
        animationProvider = remember { ProgressAnimationLambda(0) },
    )
}
