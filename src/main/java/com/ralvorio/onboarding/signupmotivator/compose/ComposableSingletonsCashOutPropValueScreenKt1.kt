/*
 * Draws lambda-4, the screen with a solid title and set title and subtitle, inside themedSurface
 * when invoked.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal class ComposableSingletonsCashOutPropValueScreenKt3 {
    @Composable
    operator fun invoke() {
        themedSurface(content = ComposableSingletonsCashOutPropValueScreenKt.`lambda-4`)
    }
}
