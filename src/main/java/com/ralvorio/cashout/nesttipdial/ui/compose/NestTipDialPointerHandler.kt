/*
 * Turns drag gestures on the tip dial into calls on dedicated callback objects. Drag start goes to
 * s0. Drag end and cancel go to two NestTipDialDragStopHandler instances that differ only in their
 * final argument, 0 or 1. Each movement goes to NestTipDialDragHandler, which also gets haptics,
 * the animation-state callback and the shared holders. All mutable state lives in holders and the
 * Animatable passed in from the dial composable, so the gesture callbacks and the dial's display
 * work on the same values.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.s0
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.ralvorio.core.models.Cents

import kotlinx.coroutines.CoroutineScope

/**
 * The handler keeps only references. Every value that changes during a drag is written through the
 * shared holders or the progress Animatable, never through fields of this class.
 */
internal class NestTipDialPointerHandler(
    private val onTipChanged: (Cents) -> Unit,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val progressOffset: MutableState<Float>,
    private val dragOffsetPx: MutableFloatState,
    private val lastEmittedIndex: MutableFloatState,
    private val availableAmounts: List<Cents>,
    private val initialSelectedAmount: Int,
    private val startAngle: Float,
    private val sweepAngle: Float,
    private val onAnimationStateChanged: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val hapticFeedback: HapticFeedback,
    private val dragAngle: MutableIntState,
    private val animationDirection: MutableState<RollingAnimationDirection>,
    private val isAnimating: MutableState<Boolean>
) : PointerInputEventHandler {
    /**
     * Runs in the pointer-input coroutine. detectDragGestures keeps handling one gesture after
     * another until that coroutine is cancelled, so this call does not return while the modifier
     * is attached. The callback objects are created once per call and serve every gesture that
     * follows.
     */
    override suspend fun PointerInputScope.invoke() {
        // Drag end and drag cancel share one callback type, told apart by its last argument.
        detectDragGestures(
            onDragStart = s0(onTipChanged, progressAnimatable, progressOffset, dragOffsetPx, lastEmittedIndex, 4),
            onDragEnd = NestTipDialDragStopHandler(
                progressAnimatable,
                availableAmounts,
                initialSelectedAmount,
                startAngle,
                sweepAngle,
                onAnimationStateChanged,
                coroutineScope,
                0
            ),
            onDragCancel = NestTipDialDragStopHandler(
                progressAnimatable,
                availableAmounts,
                initialSelectedAmount,
                startAngle,
                sweepAngle,
                onAnimationStateChanged,
                coroutineScope,
                1
            ),
            onDrag = NestTipDialDragHandler(
                progressAnimatable,
                availableAmounts,
                initialSelectedAmount,
                startAngle,
                sweepAngle,
                hapticFeedback,
                onAnimationStateChanged,
                progressOffset,
                dragAngle,
                animationDirection,
                isAnimating,
                coroutineScope
            )
        )
    }
}
