package com.ralvorio.core.design.widgets.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Preview content showing a six-step indicator on its second step
internal fun pageIndicatorViewPreview(
    colors: StepProgressBarColors,
): @Composable () -> Unit = {
    val pauseTimer = remember { mutableStateOf(false) }
    PageIndicator(
        colors = colors, count = 6, currentStep = 1,
        durationMillis = 3000L, pauseTimer = pauseTimer, onComplete = {})
}
