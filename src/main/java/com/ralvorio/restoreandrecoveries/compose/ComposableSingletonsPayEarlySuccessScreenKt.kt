package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

// Preview lambdas for PayEarlySuccessScreen.
internal object ComposableSingletonsPayEarlySuccessScreenKt {
  /**
   * Every value is passed as a ready-made display string, so this preview does no amount or date
   * formatting.
   */
  val successScreenContent = composableLambdaInstance(1542635186, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      PayEarlySuccessScreen(
        receivedAmount = "\$123",
        receivedDate = "Today, April 24",
        bankName = "Bank of America",
        accountNumber = "1234",
        onFinishClicked = {}
      )
    }
  }

  /**
   * Wraps the success screen in a full-width themed surface.
   */
  val successScreenPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content =
          ComposableSingletonsPayEarlySuccessScreenKt.successScreenContent)
    }
  }
}
