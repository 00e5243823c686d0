/*
 * Turns vertical drag deltas into moves between list positions. It adds each delta to the drag
 * state's offset and divides by the stored step size to count the whole items crossed. When the
 * position changes, it reports the old and new index and resets the offset.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.n0
import androidx.compose.ui.input.pointer.PointerInputChange


import kotlin.Unit

class DragStepHandler(
    val dragState: DragState,
    val countProvider: () -> Int,
    val maxIndex: Int,
    val onIndexChanged: (Int, Int) -> Unit
) : Function2<PointerInputChange, androidx.compose.ui.geometry.a, Unit> {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: androidx.compose.ui.geometry.a
    ) {
        change.a()
        val offset: MutableFloatState = dragState.offset
        // The delta is the float held in the low 32 bits of dragAmount.a, and it adds up across
        // events.
        offset.floatValue = Float.fromBits((dragAmount.a and 0xffffffffL).toInt()) + offset.floatValue
        val currentCount: Int = countProvider()
        val step: MutableFloatState = dragState.accumulatedOffset
        // A step of zero or less stops here, before the division, so no move happens until a
        // positive step is stored.
        if (step.floatValue <= 0f) return
        // Move by as many whole item heights as the drag has covered
        val newCount: Int =
            ((offset.floatValue / step.floatValue).toInt() + currentCount).coerceIn(0, maxIndex)
        // Example: offset 250, step 100 and current 3 give 5. An offset of -150 truncates to -1
        // and gives 2. The result is clamped to 0..maxIndex.
        if (newCount != currentCount) {
            val draggedIndex: n0 = dragState.draggedIndex
            // The callback receives the previous k() value before newCount is passed to l, and the
            // offset is reset only after a move.
            if (newCount != draggedIndex.k()) {
                onIndexChanged(draggedIndex.k(), newCount)
                draggedIndex.l(newCount)
                offset.l(0f)
            }
        }
    }
}
