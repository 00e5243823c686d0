/*
 * Previews the confirmation screen with a FunnelData that sets only amount to 1.00, no-op
 * callbacks, and the AllDesignSystemThemesPreviewComposition wrapper.
 */
package com.ralvorio.savings.automation.setup.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.savings.funnel.FunnelData

@Preview
@Composable
fun AutoSavingsConfirmationScreenPreview() {
  val state = FunnelData(amount = 1.00)
  val content: @Composable () -> Unit = {
    AutoSavingsConfirmationScreen(
      state = state,
      onCloseClicked = {},
      onConfirmClicked = {},
      onBackClicked = {})
  }
  content.AllDesignSystemThemesPreviewComposition()
}
