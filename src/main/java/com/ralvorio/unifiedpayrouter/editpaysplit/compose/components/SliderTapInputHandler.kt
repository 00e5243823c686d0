/*
 * Moves the slider straight to a tapped position. The tap's x offset becomes a clamped fraction of
 * the track, which is snapped to the step grid, stored in the shared state and reported as
 * complementary left and right percentages.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToLong

/** Detects tap gestures on the slider, updates sliderFraction and fires onChange. */
internal class SliderTapInputHandler(
    private val totalCents: Long,
    private val minOffsetPx: Float,
    private val steps: Long,
    private val sliderFraction: MutableFloatState,
    private val onAllocationsChange: (Map<String, Double>) -> Unit,
    private val leftAccountId: String,
    private val rightAccountId: String,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { tapOffset ->
            val trackWidth = size.width - 2 * minOffsetPx
            // Taps are ignored when there is nothing to split or the track has no width, which
            // also avoids dividing by zero.
            if (totalCents <= 0L || trackWidth <= 0f) return@detectTapGestures
            val newFraction = ((tapOffset.x - minOffsetPx) / trackWidth).coerceIn(0f, 1f)
            // With 10000 steps, a tap at x = 150 on a 400px track gives a fraction of 0.375. That
            // is 3750 steps, so the left account gets 37.5 percent and the right 62.5 percent.
            val leftSteps = (newFraction * steps).roundToLong()
            sliderFraction.floatValue = leftSteps.toFloat() / steps
            val newPercentages = mapOf(
                leftAccountId to leftSteps * 100.0 / steps,
                rightAccountId to (steps - leftSteps) * 100.0 / steps,
            )
            onAllocationsChange(newPercentages)
        }
    }
}
