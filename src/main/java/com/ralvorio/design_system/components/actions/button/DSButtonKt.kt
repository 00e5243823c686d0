/*
 * Keeps a button State in remembered mutable Compose state, which is recreated whenever a
 * different State value is passed.
 */
@file:JvmName("DSButtonKt")

package com.ralvorio.design_system.components.actions.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.rememberState(state: DSButton.State = DSButton.State()) = remember(state) {
    mutableStateOf(state)
}
