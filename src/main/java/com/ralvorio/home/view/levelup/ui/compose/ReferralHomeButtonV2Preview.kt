/*
 * Shows ReferralHomeButtonV2Content in the Compose tooling preview, wrapped in the design system's
 * themedSurface container.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
private fun ReferralHomeButtonV2Preview() {
    themedSurface {
        ReferralHomeButtonV2Content()
    }
}
