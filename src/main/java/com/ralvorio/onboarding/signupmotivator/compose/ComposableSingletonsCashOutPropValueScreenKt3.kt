/*
 * Draws lambda-1, the default-state screen with true as the boolean argument, inside themedSurface
 * when the instance is invoked.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal class ComposableSingletonsCashOutPropValueScreenKt1 {
    @Composable
    operator fun invoke() {
        themedSurface(content = ComposableSingletonsCashOutPropValueScreenKt.`lambda-1`)
    }
}
