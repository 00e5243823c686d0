/*
 * Builds the PayEarlySuccessScreen preview from fixed amount, date, bank name and last-four text
 * with a no-op done handler, and then wraps it in a full-width themed surface.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

// Preview lambdas for PayEarlySuccessScreen.
internal object ComposableSingletonsPayEarlySuccessScreenKt {
  val successScreenContent: @Composable () -> Unit = {
    PayEarlySuccessScreen(
      amount = "\$123",
      date = "Today, April 24",
      bankName = "Bank of America",
      lastFour = "1234",
      doneClick = {}
    )
  }

  val successScreenPreview: @Composable () -> Unit = {
    themedSurface(Modifier.fillMaxWidth(), content = successScreenContent)
  }
}
