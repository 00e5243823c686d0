/*
 * Remembers a mutable modal state for composables that track visibility themselves.
 */
package com.ralvorio.design_system.components.containers.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.ralvorio.design_system.theme.DS

/**
 * Keyed on the passed state, so a state that is not equal to it creates a fresh holder and
 * discards earlier local changes.
 */
@Composable
fun DS.rememberModalState(state: DSModal.State = DSModal.State()): MutableState<DSModal.State> =
    remember(state) { mutableStateOf(state) }
