/*
 * Keeps a caller's State in a remembered MutableState. Because remember is keyed on state, passing
 * a State that is not equal to the previous one replaces the held value and drops local changes.
 */
@file:JvmName("DSBaseInputControlKt")

package com.ralvorio.design_system.components.input.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.rememberInputControlState(
    state: DSBaseInputControl.State,
): MutableState<DSBaseInputControl.State> = remember(state) { mutableStateOf(state) }
