/*
 * Gives DS a helper that keeps a search State in Compose mutable state across recompositions.
 */
@file:JvmName("DSSearchKt")

package com.ralvorio.design_system.components.input.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS

/**
 * Keyed on the passed state, so passing an unequal State replaces the holder and drops values
 * written to it, while an equal one keeps it.
 */
@Composable
fun DS.rememberState(state: DSSearch.State): MutableState<DSSearch.State> =
    remember(state) { mutableStateOf(state) }
