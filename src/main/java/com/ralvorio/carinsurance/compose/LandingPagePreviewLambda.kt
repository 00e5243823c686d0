/*
 * Builds a composable lambda over a given state, so a preview can draw the landing page for any
 * CarInsuranceState.LandingPage while taps do nothing.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.carinsurance.CarInsuranceState

// Preview content: the landing page filling the screen with no-op callbacks
internal fun LandingPagePreviewLambda(state: CarInsuranceState.LandingPage): @Composable () -> Unit = {
  Box(modifier = Modifier.fillMaxSize()) {
    LandingPage(
      state = state,
      onCloseTap = {},
      onContinueTap = {},
      onShowDisclosures = {},
    )
  }
}
