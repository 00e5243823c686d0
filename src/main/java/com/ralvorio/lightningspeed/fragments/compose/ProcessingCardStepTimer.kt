package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.MutableIntState
import com.ralvorio.design_system.resources.StringData
import kotlinx.coroutines.delay

// Waits three seconds, then moves to the next step, or finishes after the last one.
private suspend fun processingCardStepTimer(
    items: List<StringData>,
    stepIndex: MutableIntState,
    onFinished: () -> Unit,
) {
    delay(3000L)
    // The index stops at items.size - 1, e.g. 2 for three items; an empty list finishes at once.
    if (stepIndex.intValue < items.size - 1) {
        stepIndex.intValue++
    } else {
        onFinished()
    }
}
