/*
 * Turns drag movement on a dial into rotation. Each pointer move becomes the angle it swept around
 * the component's center, which is added to the roll animation within fixed bounds and mapped to
 * an item index. When the index changes, it vibrates, stores the index and reports the option; on
 * every move it also records the direction and sets the animating flag. dragOffsetState must hold
 * the component's measured size before a drag can be handled.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NestTipDialDragHandler(
    private val rollAnimation: Animatable<Float, AnimationVector1D>,
    private val options: List<Any>,
    private val itemCount: Int,
    private val lowerBound: Float,
    private val upperBound: Float,
    private val hapticFeedback: HapticFeedback,
    private val onItemSelected: (Any) -> Unit,
    private val dragOffsetState: MutableState<Size>,
    private val indexState: MutableIntState,
    private val directionState: MutableState<RollingAnimationDirection>,
    private val animatingState: MutableState<Boolean>,
    private val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragOffset: Offset) {
        val dragRadius = PointerWidth
        val offset = dragOffsetState.value
        // A zero size means the component has not been measured yet, so there is no center to turn
        // around.
        if (offset != Size.Zero) {

            val position = Offset(
                offset.width / 2f,
                offset.height / 2f
            )

            if (change.position != change.previousPosition) {
                val currentAngle = position.angleTo(change.position)
                val prevAngle = position.angleTo(change.previousPosition)

                // Calculate the short-path delta so that crossing the top of the circle
                // does not produce a jump of almost a full turn
                val deltaAngle = (currentAngle - prevAngle).let {
                    // Raw differences are folded into -180..180; e.g. moving from 350 to 10 gives
                    // -340, which becomes +20.
                    when {
                        it > 180f -> {
                            it - 360f
                        }

                        it < -180f -> {
                            it + 360f
                        }

                        else -> {
                            it
                        }
                    }
                }

                // Clamping holds the dial at the bound when dragging past either end.
                val newRotation = (rollAnimation.value + deltaAngle).coerceIn(
                    minimumValue = lowerBound,
                    maximumValue = upperBound
                )

                // snapTo suspends, so it runs in the scope; the index below uses the local
                // newRotation instead of waiting for the snap.
                scope.launch {
                    rollAnimation.snapTo(
                        targetValue = newRotation
                    )
                }

                val newIndex = getCurrentItemIndex(
                    itemCount = itemCount,
                    rotation = newRotation,
                    upperBound = upperBound,
                    lowerBound = lowerBound
                )

                // Haptics and the callback fire only when the index changes, not on every move;
                // newIndex must be a valid position in options.
                if (newIndex != indexState.intValue) {
                    hapticFeedback.performHapticFeedback(
                        hapticFeedbackType = HapticFeedbackType.LongPress
                    )

                    indexState.intValue = newIndex

                    onItemSelected(
                        options[newIndex]
                    )
                }

                // A positive delta counts as UP; zero or negative counts as DOWN.
                directionState.value =
                    if (deltaAngle > 0) {
                        RollingAnimationDirection.UP
                    } else {
                        RollingAnimationDirection.DOWN
                    }

                animatingState.value = true

                // Consuming the change keeps other pointer handlers from acting on this move.
                change.consume()
            }
        }
    }
}
