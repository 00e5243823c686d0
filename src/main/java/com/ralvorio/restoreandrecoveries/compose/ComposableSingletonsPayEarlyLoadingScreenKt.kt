package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

// Preview lambdas for PayEarlyLoadingScreen.
internal object ComposableSingletonsPayEarlyLoadingScreenKt {
  /**
   * PayEarlyLoadingScreen takes no arguments, so this preview has no state to vary.
   */
  val loadingScreenContent: @Composable () -> Unit = {
    PayEarlyLoadingScreen()
  }

  /**
   * Wraps the loading screen in a full-width themed surface.
   */
  val loadingScreenPreview: @Composable () -> Unit = {
    themedSurface(Modifier.fillMaxWidth(), content = loadingScreenContent)
  }
}
