/*
 * Provides a DS extension that remembers a mutable holder for sheet state.
 */
@file:JvmName("DSSheetKt")

package com.ralvorio.design_system.components.containers.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS

/**
 * The holder survives recomposition but is recreated from the argument when a State that is not
 * equal to the previous one is passed; an equal State keeps the current holder and its changes.
 */
@Composable
fun DS.rememberSheetState(
    state: DSSheet.State = DSSheet.State()
): MutableState<DSSheet.State> = remember(state) { mutableStateOf(state) }
