package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput
import com.ralvorio.design_system.theme.DS

/**
 * [rememberSuperRadioState] is a custom Compose function equivalent to
 * using `remember` with a DSSuperRadioGroup [SuperRadioInput.State]
 */
@Composable
fun DS.rememberSuperRadioState(): MutableState<SuperRadioInput.State> {
  // State() uses only defaults, so the key is equal on every recomposition and remember keeps the
  // same MutableState. It is not saved across activity recreation.
  val currentState = SuperRadioInput.State()
  return remember(currentState) { mutableStateOf(currentState) }
}
