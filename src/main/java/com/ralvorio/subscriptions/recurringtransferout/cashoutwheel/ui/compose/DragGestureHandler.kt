/*
 * Handles each drag event on the wheel. The pointer position and its uptime go to the velocity
 * tracker. A coroutine is then started in the given scope to run DraggableNumberedWheelFling with
 * the drag offset, the threshold, the fling velocity and a fixed 0.003 coefficient.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragGestureHandler(
    val eventHandler: VelocityTracker,
    val coroutineScope: CoroutineScope,
    val animationSpec: Animatable<Float, AnimationVector1D>,
    val swipeThreshold: Float,
    val flingVelocity: Float,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(
        change: PointerInputChange,
        offset: Offset,
    ) {
        eventHandler.addPosition(change.uptimeMillis, change.position)
        val threshold = swipeThreshold
        val velocity = flingVelocity
        coroutineScope.launch {
            DraggableNumberedWheelFling(
                animationSpec = animationSpec,
                offset = offset,
                itemSpacingSwipeCoefficient = 0.003f,
                swipeThreshold = threshold,
                flingVelocity = velocity,
            )
        }
        // The change is consumed right after the launch, without waiting for the coroutine, so it
        // is marked handled during this same event.
        change.consume()
    }
}
