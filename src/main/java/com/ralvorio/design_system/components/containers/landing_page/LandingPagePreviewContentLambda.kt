/*
 * Defines a preview that fills every part of the landing page with fixed sample data: a yellow
 * large header, an oversized cropped illustration at the bottom left, a full-bleed tile with a
 * marketing-style header, and a legal checkbox. Only the footer is supplied from outside, so
 * previews can try different button layouts on the same page. The page is drawn with empty slot
 * lambdas and no `onCheckedChange`, so checkbox clicks report nothing.
 */
package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ofResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * The footer passed to the constructor is stored and placed in the tile properties each time the
 * preview is invoked.
 */
internal class LandingPagePreviewContentLambda(val footer: DSTile.Footer) {
  @Composable
  operator fun invoke() {
    val properties: DSLandingPage.Properties = DSLandingPage.Properties(
      headerColor = DS.colors.background.accent.yellow.medium,
      headerSize = DSLandingPage.Size.Large,
      pageHeaderProperties = DSPageHeader.Properties(transparent = true),
      illustrationContainerProperties = DSIllustrationContainer.Properties(
        illustration = ofResource(R.drawable.ds_svg_1533_close_tile_illustration),
        type = DSIllustrationContainer.Type.OverSizedCropped(),
        containerType = DSIllustrationContainer.ContainerType.WrapContent,
        position = DSIllustrationContainer.Position.BottomLeft,
        aspectRatio = DSFixedAspectRatio.Properties()
      ),
      tileProperties = DSTile.Properties(
        type = DSTile.Type.FullBleed,
        header = DSHeader.Properties(
          context = DSHeader.Context.Standalone,
          content = DSContent.Properties(
            size = DSContent.Size.XXL,
            alignment = DSLabel.Alignment.Left,
            label = "Tile Header Label".stringData(),
            description = "Tile Header Description".stringData(),
            contentSpacingExtra = 50.dp,
            fontType = FontType.Marketing
          ),
        ),
        legal = DSTile.Legal(
          properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
              description = "This is legal agreement".stringData()
            ),
            type = DSLegalCheckbox.Type.None,
          ),
          state = DSBaseInputControl.State()
        ),
        footer = footer
      )
    )

    // The slots are empty lambdas rather than null, so each slot is passed in but draws nothing.
    DS.LandingPage(
      properties = properties,
      leadingSlot = { },
      trailingSlot = { },
      centerSlot = { },
      content = { }
    )
  }
}
