package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.design_system.components.containers.themedSurface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

// Preview lambdas for PayEarlyLoadingScreen.
internal object ComposableSingletonsPayEarlyLoadingScreenKt {
  /**
   * PayEarlyLoadingScreen takes no arguments, so this preview has no state to vary.
   */
  val loadingScreenContent = composableLambdaInstance(58092953, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      PayEarlyLoadingScreen()
    }
  }

  /**
   * Wraps the loading screen in a full-width themed surface. The skip check keeps the previous
   * output when nothing changed.
   */
  val loadingScreenPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content =
          ComposableSingletonsPayEarlyLoadingScreenKt.loadingScreenContent)
    }
  }
}
