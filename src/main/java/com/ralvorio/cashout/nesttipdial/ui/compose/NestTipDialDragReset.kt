package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState

// Suspend callback that resets the slider to its initial position
internal suspend fun NestTipDialDragReset(
    animatable: Animatable<Float, AnimationVector1D>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    progress: MutableDoubleState
) {
    // Reset the Thumb knob to default start position
    animatable.animateTo(0f)
    // animateTo suspends until the thumb reaches 0, so offsets and progress are cleared only
    // afterwards; if the animation is cancelled, these lines never run.
    offsetX.floatValue = 0f
    offsetY.floatValue = 0f
    progress.doubleValue = 0.0
}
