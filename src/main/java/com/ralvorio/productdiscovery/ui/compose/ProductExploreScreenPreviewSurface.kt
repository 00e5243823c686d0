package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Preview host surface
 *
 * Wraps the preview content in a themed surface container.
 */
val ProductExploreScreenPreviewSurface = @Composable {
    // Passes the preview composable itself as content, so it renders inside the themed surface.
    themedSurface(content = ProductExploreScreenPreviewState)
}
