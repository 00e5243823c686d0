/*
 * Builds a vertically scrolling column that previews ContentV2 entries, each followed by a
 * divider, under two headings: "Arrangement" for text alignment and "Type" for appearance and
 * font. A second lambda wraps that column in a themed surface. The column gets that surface's
 * theming only when it is shown through previewSurface.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/** Preview content showing the alignments and types of ContentV2. */
@Suppress("Filename")
internal object ComposableSingletonsContentV2Kt {
  /**
   * The column fills the width and scrolls vertically, so entries stay reachable when they are
   * taller than the viewport. rememberScrollState keeps the scroll position across recompositions.
   */
  val `previewLambda-1218701074`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Heading for the alignment group. The entries below differ only in their alignment
      // argument.
      DS.Label(
        properties = DSLabel.Properties(
          stringData = rawData(
            value = "Arrangement"
          )
        ),
      )
      // The divider height comes from the design system's border width token, so its thickness
      // follows the theme rather than a fixed size.
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      // Right alignment is passed explicitly through DSLabel.Alignment, the same enum that labels
      // use.
      DS.ContentV2(
        properties = DSContentV2.Properties(
          alignment = DSLabel.Alignment.Right,
          label = rawData(
            value = "Right Aligned"
          ),
          description = rawData(
            value = "Description"
          )
        ),
        modifier = Modifier.fillMaxWidth(),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      DS.ContentV2(
        properties = DSContentV2.Properties(
          alignment = DSLabel.Alignment.Center,
          label = rawData(
            value = "Center Aligned"
          ),
          description = rawData(
            value = "Description"
          )
        ),
        modifier = Modifier.fillMaxWidth(),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      // No alignment is passed, so this entry shows whatever default Properties defines. The "Left
      // Aligned" text depends on that default.
      DS.ContentV2(
        properties = DSContentV2.Properties(
          label = rawData(
            value = "Left Aligned"
          ),
          description = rawData(
            value = "Description"
          )
        ),
        modifier = Modifier.fillMaxWidth(),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      // Heading for the type group, which varies appearance and font type instead of alignment.
      DS.Label(
        properties = DSLabel.Properties(
          stringData = rawData(
            value = "Type"
          )
        ),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      // Neither appearance nor fontType is set, so this entry shows the defaults for comparison
      // with the entry below.
      DS.ContentV2(
        properties = DSContentV2.Properties(
          label = rawData(
            value = "Base"
          ),
          description = rawData(
            value = "Description"
          )
        ),
        modifier = Modifier.fillMaxWidth(),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
      // Sets the Fill appearance and the Marketing font type together, so the preview shows only
      // their combined effect.
      DS.ContentV2(
        properties = DSContentV2.Properties(
          label = rawData(
            value = "Market"
          ),
          description = rawData(
            value = "Description"
          ),
          appearance = DSContentV2.Appearance.Fill,
          fontType = FontType.Marketing,
        ),
        modifier = Modifier.fillMaxWidth(),
      )
      DS.divider(
        modifier = Modifier.height(DS.borderWidth.divider),
      )
    }
  }

  /**
   * Passes the column lambda as the surface's content, so the preview renders with the theme
   * applied.
   */
  val `previewSurface`: @Composable () -> Unit = {
    themedSurface(
      content = ComposableSingletonsContentV2Kt.`previewLambda-1218701074`,
    )
  }
}
