/*
 * Turns horizontal drag events into a two-way split of a fixed total. It converts the pointer
 * position into a fraction of the padded width and snaps the first share to a multiple of
 * stepSize. The second share is whatever remains. It updates the slider state on every event but
 * reports the split only after a noticeable change.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.e0
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.I
import androidx.compose.ui.input.pointer.PointerInputChange


import kotlin.Unit

class AllocationDragHandler(
    val total: Long,
    val pointerSize: androidx.compose.ui.input.pointer.t,
    val handlePadding: Float,
    val stepSize: Long,
    val sliderValue: e0,
    val lastFraction: kotlin.jvm.internal.Ref.FloatRef,
    val onAllocationsChanged: (Map<String, Long>) -> Unit,
    val firstKey: String,
    val secondKey: String
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        // A zero or negative total leaves the slider and callback untouched.
        if (total <= 0L) return
        // The width is the high 32 bits of z read as an integer. The position is the float held in
        // the high 32 bits of change.c. The handle padding is removed from both ends, and the
        // result is clamped to 0..1.
        val width: Float = ((pointerSize as I).z shr 32).toInt().toFloat()
        val newFraction: Float = ((Float.fromBits((change.c shr 32).toInt()) - handlePadding) / (width - 2 * handlePadding)).coerceIn(
            0f,
            1f
        )
        val totalAmount: Float = total.toFloat()
        val step: Float = stepSize.toFloat()
        // Snap the dragged amount to the nearest step
        val newFirst: Long = ((Math.rint(((newFraction * totalAmount).toLong() / step).toDouble()).toFloat() * step).toLong()).coerceIn(
            0L,
            total
        )
        // Example: total 10000, step 500, width 300, padding 10, position 155. The fraction is
        // 145/280, about 0.518, giving 5178. That is 10.36 steps, which rounds to 10, so first is
        // 5000 and second 5000. The two always add up to total.
        val newSecond: Long = total - newFirst
        val normalizedFirst: Float = (newFirst / totalAmount).coerceIn(0f, 1f)
        (sliderValue as MutableFloatState).floatValue = normalizedFirst
        // Callers are notified only when the snapped fraction moves more than 0.01 from the last
        // reported one, and lastFraction keeps that reported value.
        if (Math.abs(normalizedFirst - lastFraction.element) > 0.01f) {
            onAllocationsChanged(mapOf(firstKey to newFirst, secondKey to newSecond))
            lastFraction.element = normalizedFirst
        }
    }
}
