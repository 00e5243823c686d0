/*
 * Each invocation casts its argument to the type that selector b expects. Most cases write that
 * value, or something derived from it, into state c; cases 0, 1 and 4 instead call a function held
 * in c, and case 8 draws a line. Cases 23 to 25, 27 and 28 also copy the result into static fields
 * of BankedEWADebugData. Every case except 3 dereferences c with !!, so a null state throws there.
 * All branches return Unit except case 1, which returns a Float.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material.w3
import androidx.compose.runtime.MutableState
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch

/** Shared body of several single-argument callbacks writing to [c]; [b] selects the callback. */
class W(@JvmField val c: MutableState<Any?>?, @JvmField val b: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = c
        // A selector not matched below, including a negative one or one above 28, falls to the
        // else branch, which stores the inverted toggle.
        return when (b) {
            // Calls the function held in the state with the float and discards its result.
            0 -> {
                val amount = value as Float
                (state!!.value as (Float) -> Any?).invoke(amount)
                Unit
            }
            1 -> {
                // Unlike case 0, returns the function's result converted to Float, so the caller
                // gets a number instead of Unit.
                val amount = value as Float
                ((state!!.value as (Float) -> Any?).invoke(amount) as Number).toFloat()
            }
            2 -> {
                val textValue = value as androidx.compose.foundation.text.modifiers.g
                // Stores field b when the flag c is set, otherwise field a.
                state!!.value = if (textValue.c) textValue.b else textValue.a
                Unit
            }
            3 -> {
                // Only this branch checks the state for null; with a null state the list is
                // dropped and Unit is still returned.
                val list = value as List<*>?
                if (state != null) {
                    state.value = list
                }
                Unit
            }
            4 -> {
                val geometry = value as androidx.compose.ui.geometry.a?
                (state!!.value as (androidx.compose.ui.geometry.a?) -> Any?).invoke(geometry)
                Unit
            }
            // These cases accept a null layout value, while cases 16 and 20 cast to the non-null
            // type, so a null argument there throws.
            5, 6, 7 -> {
                state!!.value = value as androidx.compose.ui.layout.x?
                Unit
            }
            16, 20 -> {
                state!!.value = value as androidx.compose.ui.layout.x
                Unit
            }
            8 -> {
                val drawScope = value as androidx.compose.ui.graphics.drawscope.d
                val color = (state!!.value as androidx.compose.ui.graphics.Color).value
                // Both sizes go through the draw scope's t0 method. The line is inset by half the
                // stroke width at each end, so a stroke width of 4 with a length of 20 runs from x
                // 2 to x 18.
                val length = drawScope.t0(w3.a_3)
                val strokeWidth = drawScope.t0(w3.b_3)
                val halfStroke = strokeWidth / 2
                // Two floats are packed into one long: the first in the high, the second in the low 32 bits.
                val startY = Float.fromBits((drawScope.B0() and 0xffffffffL).toInt())
                val start = (halfStroke.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val endY = Float.fromBits((drawScope.B0() and 0xffffffffL).toInt())
                val end = ((length - halfStroke).toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                androidx.compose.ui.graphics.drawscope.d.S(drawScope, color, start, end, strokeWidth, 1, null, 480)
                Unit
            }
            9 -> {
                state!!.value = true
                Unit
            }
            10 -> {
                // Keeps only the upper 32 bits of the packed value; for (7 shl 32) or 3 the state
                // becomes 7.
                state!!.value = ((value as androidx.compose.ui.unit.l).a shr 32).toInt()
                Unit
            }
            11, 12, 14, 15 -> {
                state!!.value = value as Boolean
                Unit
            }
            13 -> {
                val flag = value as Boolean
                // The new state is built by copyWith from the current accordion state and the
                // flag.
                state!!.value = DSAccordionItem.State.copyWith(state.value as DSAccordionItem.State, flag)
                Unit
            }
            17, 18, 19 -> {
                state!!.value = value as CardPaymentOption
                Unit
            }
            21 -> {
                state!!.value = value as String
                Unit
            }
            22 -> {
                val coordinates = value as androidx.compose.ui.layout.x
                state!!.value = androidx.compose.ui.unit.l(coordinates.h())
                Unit
            }
            23 -> {
                val checked = value as Boolean
                // Stores the inverse of the argument, then reads the state back. The read must
                // follow the write so that debugSwitchEnabled gets the new checked value.
                state!!.value = (state.value as DSToggleSwitch.State).copy(!checked)
                BankedEWADebugData.debugSwitchEnabled = (state.value as DSToggleSwitch.State).checked
                Unit
            }
            24 -> {
                // Clears the UI state and the matching debug-data field together; case 25 does the
                // same for ineligibleReason.
                state!!.value = null
                BankedEWADebugData.blockedReason = null
                Unit
            }
            25 -> {
                state!!.value = null
                BankedEWADebugData.ineligibleReason = null
                Unit
            }
            26 -> {
                val checked = value as Boolean
                state!!.value = (state.value as DSToggleSwitch.State).copy(!checked)
                Unit
            }
            27 -> {
                // Cases 27 and 28 negate the argument once and write that same value to the debug
                // data and to the toggle state.
                val enabled = !(value as Boolean)
                BankedEWADebugData.onboardingSwitchEnabled = enabled
                state!!.value = (state.value as DSToggleSwitch.State).copy(enabled)
                Unit
            }
            28 -> {
                val enabled = !(value as Boolean)
                BankedEWADebugData.onboardingOptionEnabled = enabled
                state!!.value = (state.value as DSToggleSwitch.State).copy(enabled)
                Unit
            }
            else -> {
                val checked = value as Boolean
                state!!.value = (state.value as DSToggleSwitch.State).copy(!checked)
                Unit
            }
        }
    }
}
