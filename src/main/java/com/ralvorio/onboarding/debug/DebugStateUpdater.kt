/*
 * Serves as one function object for several debug-screen callbacks, with the constructor's
 * caseIndex fixed per instance and deciding how each received value is cast and used. Every branch
 * except index 1 writes into the shared state and returns Unit, while index 1 only reads the state
 * and returns an IntOffset. Casts are unchecked, so a value of the wrong type for the chosen index
 * throws ClassCastException.
 */
package com.ralvorio.onboarding.debug

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.f
import androidx.compose.ui.unit.l

import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.input.text_field.DSTextField

/**
 * Shared callback of the debug screen: [caseIndex] selects how the received value
 * is written into [state].
 */
class DebugStateUpdater(val state: MutableState<Any?>, val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                state.value = o as TextFieldValue
                Unit
            }
            // Worked example: if W returns 100 for the stored value's b, y is 100 × 0.86 − 100 / 2
            // = 86 − 50 = 36, and toInt truncates any fraction toward zero.
            1 -> {
                val density = o as Density
                val offsetState: State<Any?> = state
                // No horizontal offset; vertical offset is 0.86 of the stored value minus half of it.
                IntOffset(
                    0,
                    (density.W((offsetState.value as f).b) * 0.86f - density.W((offsetState.value as f).b) / 2).toInt()
                )
            }
            2 -> {
                state.value = o as Int
                Unit
            }
            3 -> {
                val newValue = o as Boolean
                state.value = DSAccordionItem.State.copyWith(state.value as DSAccordionItem.State, newValue)
                Unit
            }
            4 -> {
                val textValue = o as TextFieldValue
                state.value = DSTextField.State.copyWith(state.value as DSTextField.State, null, textValue, false, false, 13)
                Unit
            }
            5 -> {
                // A new l is built from the incoming value's a and stored, rather than storing o
                // itself.
                val packed = (o as l).a
                state.value = l(packed)
                Unit
            }
            else -> {
                // Any index other than 0 to 5, including a negative one, lands here and expects a
                // String.
                state.value = o as String
                Unit
            }
        }
    }
}
