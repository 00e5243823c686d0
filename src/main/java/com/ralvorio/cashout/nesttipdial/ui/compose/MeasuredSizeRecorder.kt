/*
 * Records one measured dimension into a shared MutableIntState, so any reader of that state sees
 * the value from the latest call.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Placeable

// Writes a measured dimension into sizeState; variant selects how the argument is read.
class MeasuredSizeRecorder(
    private val sizeState: MutableIntState,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            // Variants 0 to 3 expect a Placeable; any other argument throws ClassCastException.
            0, 1, 2, 3 -> sizeState.intValue = (value as Placeable).c_2
            // Takes the upper 32 bits of the Long field a; the else branch takes the lower 32
            // bits.
            4, 5, 7 -> sizeState.intValue = ((value as androidx.compose.ui.unit.l).a shr 32).toInt()
            // Variants 6 and 8 receive the Int itself.
            6, 8 -> sizeState.intValue = value as Int
            else -> sizeState.intValue = ((value as androidx.compose.ui.unit.l).a and 0xffffffffL).toInt()
        }
    }
}
