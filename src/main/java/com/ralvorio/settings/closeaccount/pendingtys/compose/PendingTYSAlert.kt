/*
 * Renders the pending alert as a design-system tile: a standalone header with a large centered
 * title, a footer group holding one button wired to the click callback, and large left-aligned
 * body text passed as the tile's content slot. Each string is wrapped with rawData before it
 * reaches a component. A preview renders the alert from CloseAccountConfigVars with a no-op click.
 */
package com.ralvorio.settings.closeaccount.pendingtys.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars

/**
 * An alert tile with a centered title, body content and a single call-to-action button.
 */
@Composable
internal fun PendingTYSAlert(
  title: String,
  content: String,
  ctaTitle: String,
  onCTAClick: () -> Unit,
) {
  // Tile properties are positional: the margin type, then the header, then a slot left null, then
  // the footer.
  DS.Tile(
    DSTile.Properties(
      DSTile.Type.Margin,
      DSHeader.Properties(
        DSHeader.Context.Standalone,
        DSContent.Properties(DSContent.Size.Large, DSLabel.Alignment.Center, rawData(title)),
      ),
      null,
      DSTile.Footer(
        DSButtonGroup.Properties(
          listOf(
            DSButtonGroup.Button(
              DSButton.Properties(rawData(ctaTitle)),
              DSButton.State(true),
              null,
              onCTAClick,
            ),
          ),
          true,
        ),
      ),
    ),
  ) {
    // The trailing lambda supplies the tile body, aligned left while the title above it is
    // centered.
    DS.ContentV2(
      DSContentV2.Properties(
        DSContentV2.Size.Large,
        DSLabel.Alignment.Left,
        DSContentV2.Appearance.Hug,
        null,
        rawData(content),
      ),
    )
  }
}

@Preview
@Composable
private fun PendingTYSAlertPreview() {
  // Values are read straight from CloseAccountConfigVars, so the preview needs no injection.
  PendingTYSAlert(
    title = CloseAccountConfigVars.pendingTYSAlertCTATitle,
    content = CloseAccountConfigVars.pendingTYSAlertContent,
    ctaTitle = CloseAccountConfigVars.pendingTYSAlertCTATitle,
    onCTAClick = {},
  )
}
