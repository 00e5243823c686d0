/*
 * Shows the content preview with the given footer inside a full-size white themed surface, which
 * provides a fixed backdrop behind the page's transparent areas.
 */
package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.colorDataRaw

internal class LandingPagePreviewSurfaceLambda(val footer: DSTile.Footer) {
  @Composable
  operator fun invoke() {
    themedSurface(
      modifier = Modifier.fillMaxSize(),
      color = colorDataRaw(Color.White, 1f)
    ) {
      LandingPagePreviewContentLambda(footer)()
    }
  }
}
