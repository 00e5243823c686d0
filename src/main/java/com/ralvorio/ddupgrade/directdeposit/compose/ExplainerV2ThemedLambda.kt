/*
 * Passes ExplainerV2ContentLambda as the content slot of themedSurface, so the same fixed label
 * and fee are drawn inside that surface.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Explainer content wrapped in a themed surface.
 */
internal object ExplainerV2ThemedLambda {
    @Composable
    fun invoke() {
        themedSurface(
            content = {
                ExplainerV2ContentLambda.invoke()
            },
        )
    }
}
