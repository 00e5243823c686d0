package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * This has no RalvorioPreviews annotation and wraps the card preview in a themed surface.
 */
@Composable
fun ReferralRewardPendingSurfacePreview() {
    themedSurface {
        ReferralRewardPendingCardPreview()
    }
}
