package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Name: DebitCardUpsellModalSurfacePreview
 *
 * Description: Surface for Debit Card Upsell modal
 */
private val DebitCardUpsellModalSurfacePreview: @Composable () -> Unit = {
    themedSurface {
        // Reuses DebitCardUpsellModalPreview inside themedSurface, so both previews share one
        // modal setup.
        DebitCardUpsellModalPreview()
    }
}
