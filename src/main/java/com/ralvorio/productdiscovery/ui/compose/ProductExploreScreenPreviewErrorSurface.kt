/*
 * Wraps the error-state explore preview content in a themed surface so it can be hosted as a
 * preview.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Preview host surface for error state
 */
val ProductExploreScreenPreviewErrorSurface = @Composable {
    themedSurface(content = ProductExploreScreenPreviewErrorState)
}
