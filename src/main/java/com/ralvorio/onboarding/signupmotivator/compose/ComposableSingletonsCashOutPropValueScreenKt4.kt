/*
 * Draws lambda-3, the disclosures sheet with literal title and description, inside themedSurface
 * when the instance is invoked.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal class ComposableSingletonsCashOutPropValueScreenKt4 {
    @Composable
    operator fun invoke() {
        themedSurface(content = ComposableSingletonsCashOutPropValueScreenKt.`lambda-3`)
    }
}
