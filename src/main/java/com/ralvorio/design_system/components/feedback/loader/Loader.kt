/*
 * Draws a centered column holding a circular loading ring and, optionally, content beneath it,
 * with the ring size, ring padding and content size all driven by the one Size value in the
 * properties. The track behind the ring is shown only when includeTrack is set. Caller-supplied
 * content is restyled so it always appears centered, without description or label icon button,
 * with icons in the content color.
 */
package com.ralvorio.design_system.components.feedback.loader

import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.global_state.IconColorOverride
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.circularloader.DSCircularLoader
import com.ralvorio.design_system.components.shared.circularloader.circularLoader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS

@Composable
@Suppress("CyclomaticComplexMethod")
fun DS.Loader(
  properties: DSLoader.Properties,
  modifier: Modifier = Modifier
) {
  // Each of the three size mappings is an exhaustive when without else, so adding a Size entry
  // will not compile until all three are updated.
  val loaderSize = when (properties.size) {
    DSLoader.Size.Large -> DS.sizing.standalone.large
    DSLoader.Size.Medium -> DS.sizing.standalone.medium
    DSLoader.Size.Small -> DS.sizing.standalone.small
  }

  // Padding comes from the vertical spacing scale: Large gets xxl, Medium xl and Small medium.
  val padding = when (properties.size) {
    DSLoader.Size.Large -> DS.spacing.y.xxl
    DSLoader.Size.Medium -> DS.spacing.y.xl
    DSLoader.Size.Small -> DS.spacing.y.medium
  }

  // Without a track, the track color is transparent, so only the indicator arc is visible.
  val trackColor = if (properties.includeTrack) {
    DS.colors.background.secondary
  } else {
    colorDataRaw(Color.Transparent, 1f)
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val ringColor = DS.colors.foreground.interactive.enable

    // Stroke width stays at 2.dp for every size; only diameter and padding scale.
    DS.circularLoader(
      properties = DSCircularLoader.Properties(
        size = loaderSize,
        padding = padding,
        strokeWidth = 2.dp,
        trackColor = trackColor,
        indicatorColor = ringColor,
      )
    )

    // Optional content below the loader, centered and sized to match it
    properties.content?.let { content ->
      val contentSize = when (properties.size) {
        DSLoader.Size.Large -> DSContent.Size.Large
        DSLoader.Size.Medium -> DSContent.Size.Medium
        DSLoader.Size.Small -> DSContent.Size.Small
      }
      // The copy keeps the caller's other content fields but replaces the size and alignment and
      // clears the description and label icon button.
      DS.renderContent(
        properties = content.copy(
          size = contentSize,
          alignment = DSLabel.Alignment.Center,
          description = null,
          labelIconButton = null,
          iconColorOverride = IconColorOverride.ContentColor,
        )
      )
    }
  }
}
