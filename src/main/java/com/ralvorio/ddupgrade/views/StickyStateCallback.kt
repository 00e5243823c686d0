package com.ralvorio.ddupgrade.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Mode 0 copies action's result into state on every call. Mode 1 casts arg to FocusState and any
 * other mode casts it to Boolean, so the wrong type throws.
 */
class StickyStateCallback(
    private val action: () -> Boolean,
    private val state: MutableState<Boolean>,
    private val mode: Int,
): (Any) -> Unit {
    override fun invoke(arg: Any) {
        when(mode){
            0 ->
                state.value = action.invoke()
            // Runs action before setting state, so if action throws, state stays false.
            1 -> {
                val focusState: FocusState = arg as FocusState
                if (focusState.isFocused) {
                    if (!state.value) {
                        action.invoke()
                        state.value = true
                    }
                }
            }
            else -> {
                if (arg as Boolean) {
                    if (!state.value) {
                        state.value = true
                        action.invoke()
                    }
                }
            }
        }
    }

}
