/*
 * Turns horizontal drags into slider movement. Each drag event shifts a running fraction by the
 * pixel delta divided by the track width, snaps it to the step grid, stores it in the shared state
 * and reports left and right percentages. Drag end sends one more report. isDragging is set at
 * drag start and cleared on end or cancel, so the composable stops resyncing the thumb while a
 * drag is in progress.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToLong

/** Detects horizontal drags on the slider, updates sliderFraction and reports the new split. */
internal class SliderDragInputHandler(
    private val sliderFraction: MutableFloatState,
    private val isDragging: MutableState<Boolean>,
    private val totalCents: Long,
    private val steps: Long,
    private val leftAccountId: String,
    private val rightAccountId: String,
    private val onAllocationsChange: (Map<String, Double>) -> Unit,
    private val minOffsetPx: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Running unsnapped position. It is reseeded from the shared state at each drag start, so
        // accumulated deltas keep movement smaller than one step.
        var dragFraction = sliderFraction.floatValue

        fun report(fraction: Float) {
            // When there is no money to split, nothing is reported.
            if (totalCents <= 0L) return
            // Percentages come from whole steps, so the two sides are complementary. With 10000
            // steps, a fraction of 0.4237 gives 4237 steps, which is 42.37 percent left and 57.63
            // percent right.
            val leftSteps = (fraction * steps).roundToLong()
            onAllocationsChange(
                mapOf(
                    leftAccountId to leftSteps * 100.0 / steps,
                    rightAccountId to (steps - leftSteps) * 100.0 / steps,
                ),
            )
        }

        detectHorizontalDragGestures(
            onDragStart = {
                isDragging.value = true
                dragFraction = sliderFraction.floatValue
            },
            onDragEnd = {
                isDragging.value = false
                report(sliderFraction.floatValue)
            },
            onDragCancel = { isDragging.value = false },
        ) { change, dragAmount ->
            val trackWidth = size.width - 2 * minOffsetPx
            // Nothing moves when there is no money to split or the track has no width, which also
            // avoids dividing by zero.
            if (totalCents <= 0L || trackWidth <= 0f) return@detectHorizontalDragGestures
            change.consume()
            // Deltas accumulate on the unsnapped value and are clamped to 0..1. A 30px move on a
            // 300px track adds 0.1.
            dragFraction = (dragFraction + dragAmount / trackWidth).coerceIn(0f, 1f)
            // Only the stored value is snapped to the grid, so the thumb moves in steps while
            // dragFraction keeps the exact position.
            sliderFraction.floatValue = (dragFraction * steps).roundToLong().toFloat() / steps
            report(sliderFraction.floatValue)
        }
    }
}
