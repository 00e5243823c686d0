/*
 * Remembers a mutable slider state keyed on the passed state, so an unequal state yields a fresh
 * holder.
 */
package com.ralvorio.design_system.components.input.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvorio.design_system.theme.DS

@Composable
fun DS.rememberSliderState(state: DSSlider.State): MutableState<DSSlider.State> = remember(state) { mutableStateOf(state) }
