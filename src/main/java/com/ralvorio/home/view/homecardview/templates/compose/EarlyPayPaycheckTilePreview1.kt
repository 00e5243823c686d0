/*
 * Preview that draws EarlyPayPaycheckTile on a themed primary-background surface once for each
 * state model that EarlyPayPaycheckTileModelProvider supplies, using an empty interaction callback
 * so that taps in the preview do nothing.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel

@Preview
@Composable
private fun EarlyPayPaycheckTilePreview(
  @PreviewParameter(EarlyPayPaycheckTileModelProvider::class) model: EarlyPayPaycheckTileStateModel
) {
  themedSurface(backgroundColor = DS.colors.background.primary) {
    EarlyPayPaycheckTile(
      state = model,
      onEarlyPayPaycheckTileInteraction = { },
    )
  }
}
