/*
 * Renders the screen for a supplied loaded state inside themedSurface for previewing, and the
 * empty callback discards every event.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountUiState

@Composable
private fun EnterJarAmountScreen_Loaded_Preview(loaded: EnterJarAmountUiState.Loaded) {
  themedSurface {
    EnterJarAmountScreen(
      state = loaded,
      onEvent = {},
    )
  }
}
