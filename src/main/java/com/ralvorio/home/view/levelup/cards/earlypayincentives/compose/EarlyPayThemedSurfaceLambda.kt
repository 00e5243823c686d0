package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.ThemedSurface

/**
 * Wraps the early pay card content in the design system's themed surface.
 */
internal val EarlyPayThemedSurfaceLambda: @Composable () -> Unit = {
    ThemedSurface(content = EarlyPayCardContentLambda)
}
