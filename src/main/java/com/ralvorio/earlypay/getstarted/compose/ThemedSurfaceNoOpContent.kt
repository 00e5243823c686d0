package com.ralvorio.earlypay.getstarted.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

object ThemedSurfaceNoOpContent {
    /**
     * Reuses the shared content lambda instead of creating a new one.
     */
    val content: @Composable () -> Unit = {
        themedSurface(content = ComposableSingletonsEarlyPayGetStartedScreenKt.composableContent)
    }
}
