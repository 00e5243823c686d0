/*
 * Keeps a toggle switch State in Compose memory as mutable state.
 */
package com.ralvorio.design_system.components.input.toggle_switch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvorio.design_system.theme.DS

@Composable
public fun DS.rememberToggleState(
    state: DSToggleSwitch.State = DSToggleSwitch.State()
): MutableState<DSToggleSwitch.State> {
    // Keyed on state, so passing a different State value drops local changes and starts again from
    // it.
    return remember(state) {
        mutableStateOf(value = state)
    }
}
