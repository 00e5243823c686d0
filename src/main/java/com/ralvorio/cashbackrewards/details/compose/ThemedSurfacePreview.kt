/*
 * Wraps OfferDetailsPreview in the design system's themedSurface so the details screen can be
 * previewed under that theme.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun ThemedSurfacePreview() {
    themedSurface {
        OfferDetailsPreview()
    }
}
