/*
 * Provides two shared composables built from design-system parts: a tile-flow screen layout and a
 * page header. Content puts the given header content, always at large size, above the body and
 * pins the buttons in the footer as one vertical, stretched group. PageHeader places two tertiary
 * icon buttons, a left chevron and a close cross, on either side of an empty middle slot.
 */
package com.ralvorio.savings.jars.close.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Because copy replaces only size, any size the caller set on content is overridden while its
 * other properties are kept. The body defaults to nothing, which leaves just the header and footer
 * buttons.
 */
@Composable
internal fun Content(
  content: DSContent.Properties,
  buttons: List<DSButtonGroup.Button>,
  body: @Composable () -> Unit = {}
) {
  DS.TileFlow(
    properties = DSTileFlow.Properties(
      contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
      header = DSHeader.Properties(
        context = DSHeader.Context.Standalone,
        content = content.copy(size = DSContent.Size.Large)
      ),
      footer = DSTileFlow.Footer(
        properties = DSButtonGroup.Properties(
          buttons = buttons,
          vertical = true,
          stretched = true
        )
      )
    ),
    content = { body() }
  )
}

/**
 * Back and close are not told apart: both icon buttons call the same onCloseClicked, so a caller
 * that needs different handling for each has to change this function.
 */
@Composable
internal fun PageHeader(
  onCloseClicked: () -> Unit,
) {
  // The middle slot gets an empty Column, so the header shows no title between the two buttons.
  DS.PageHeader(
    startContent = {
      DS.IconButton(
        properties = DSIconButton.Properties(
          hierarchy = DSButton.Hierarchy.Tertiary,
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.Arrows.chevronLeft
          )
        ),
        state = DSIconButton.State(),
        onClick = onCloseClicked
      )
    },
    endContent = {
      DS.IconButton(
        properties = DSIconButton.Properties(
          hierarchy = DSButton.Hierarchy.Tertiary,
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.General.xClose
          )
        ),
        state = DSIconButton.State(),
        onClick = onCloseClicked
      )
    },
    middleContent = {
      Column {}
    },
  )
}
