/*
 * Draws lambda-2, the default-state screen with false as the boolean argument, inside
 * themedSurface when the instance is invoked.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal class ComposableSingletonsCashOutPropValueScreenKt5 {
    @Composable
    operator fun invoke() {
        themedSurface(content = ComposableSingletonsCashOutPropValueScreenKt.`lambda-2`)
    }
}
