/*
 * Builds a landing screen whose upper part scrolls and whose legal checkbox and footer buttons
 * stay below it. The scrolling column holds a band sized to a share of the screen height, where a
 * colour block sits behind the page header and illustration, and a tile with the caller's content
 * follows the band. The tile only gets its type, header and transparency from the properties. Its
 * legal and footer entries are drawn in the bottom area instead, and checkbox clicks go out
 * through `onCheckedChange`.
 */
@file:JvmName("LandingPageKt")

package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.LandingPage(
  properties: DSLandingPage.Properties,
  modifier: Modifier = Modifier,
  testTags: DSLandingPage.TestTags? = null,
  leadingSlot: (@Composable DS.() -> Unit)? = null,
  trailingSlot: (@Composable DS.() -> Unit)? = null,
  centerSlot: (@Composable DS.() -> Unit)? = null,
  content: (@Composable DS.() -> Unit)? = null,
  onCheckedChange: ((Boolean) -> Unit)? = null,
) {

  // The caller's modifier sizes and places the whole page, and the transparent background lets
  // whatever is behind the page show through.
  Box(
    modifier = modifier.background(color = Color.Transparent, shape = RectangleShape),
  ) {
    Column {
      // The weight of 1f gives this column all the height the bottom area does not use. The column
      // scrolls on its own, so a tall tile never pushes the checkbox or footer off screen.
      Column(
        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
      ) {
        PercentHeightContainer(
          modifier = Modifier,
          properties = properties,
          heightRatio = properties.getHeightRatio(),
        ) {
          // The header is forced transparent so the header colour painted by
          // `PercentHeightContainer` shows behind it.
          DS.PageHeader(
            properties.pageHeaderProperties.copy(transparent = true),
            testTags = testTags?.headerTag,
            startContent = leadingSlot,
            middleContent = centerSlot,
            endContent = trailingSlot
          )
          DS.IllustrationContainer(
            properties = properties.illustrationContainerProperties,
            testTags = testTags?.illustrationTag,
          )
        }
        // Only type, header and transparency are copied into a new tile. Legal and footer stay out
        // of the tile so they are drawn once, in the bottom area.
        DS.Tile(
          properties = DSTile.Properties(
            type = properties.tileProperties.type,
            header = properties.tileProperties.header,
            transparent = properties.tileProperties.transparent,
          ),
          testTags = testTags?.tileTag
        ) {
          // The content runs with the landing page's own `DS` receiver, the same one the slots
          // expect.
          content?.invoke(this@LandingPage)
        }
      }

      Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
      ) {
        Column {
          // The spacing pair is read as horizontal first and vertical second. The checkbox and the
          // footer both use it, so they line up.
          val padding = DS.spacing.card.comfort.standalone
          val paddingX = padding.first.value.dp
          val paddingY = padding.second.value.dp

          properties.tileProperties.legal?.let { legal ->
            LegalCheckbox(
              properties = legal.properties,
              state = legal.state,
              modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingX, vertical = paddingY),
              testTags = testTags?.tileTag?.legalCheckboxTestTags,
              onClick = { onCheckedChange?.invoke(it.selectedStatus != DSBaseInputControl.SelectedStatus.Selected) },
            )
          }

          properties.tileProperties.footer?.let { footer ->
            Row(
              modifier = Modifier.padding(horizontal = paddingX, vertical = paddingY),
            ) {
              // Pushes the button group to the end when it does not span the full width
              if (!footer.properties.stretched) {
                Spacer(modifier = Modifier.weight(1f))
              }

              DS.ButtonGroup(
                footer.properties
              )
            }
          }
        }
      }
    }
  }
}


/**
 * Sets the box height to `screenHeightDp` times `heightRatio`. For example, an 800 dp screen with
 * a ratio of 0.5 gives a 400 dp box. The header colour fills the top 80% of that height (320 dp in
 * this example), and the content column fills the whole box and is drawn over the colour because
 * it comes later in the `Box`. The content lambda runs with `DS` as its receiver.
 */
@Composable
fun PercentHeightContainer(
  modifier: Modifier,
  properties: DSLandingPage.Properties,
  heightRatio: Float,
  content: @Composable DS.() -> Unit,
) {

  val configuration = LocalConfiguration.current
  val height = configuration.screenHeightDp
  val targetHeight = height * heightRatio

  Box(
    modifier = modifier
      .height(targetHeight.dp)
      .fillMaxWidth(),
  ) {

    // Header colour behind the top 80% of the container
    Box(
      modifier = Modifier
        .background(
          color = properties.headerColor.resolve(),
          shape = RectangleShape
        )
        .fillMaxHeight(0.8f)
        .fillMaxWidth()
    )
    // This column comes after the colour block, so it is stacked on top of it.
    Column(
      modifier = Modifier
        .background(color = Color.Transparent, shape = RectangleShape)
        .fillMaxSize(),
    ) {
      content(DS)
    }

  }

}
