/*
 * Supplies a remembered mutable holder for text-field State, reached through the DS receiver.
 */
@file:JvmName("DSTextFieldKt")

package com.ralvorio.design_system.components.input.text_field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvorio.design_system.theme.DS

@Composable
fun DS.rememberState(
    state: DSTextField.State = DSTextField.State(),
): MutableState<DSTextField.State> {
    // Keyed on state, so passing a different State resets the holder to it.
    val mutableState: MutableState<DSTextField.State> = remember(state) { mutableStateOf(state) }
    return mutableState
}
