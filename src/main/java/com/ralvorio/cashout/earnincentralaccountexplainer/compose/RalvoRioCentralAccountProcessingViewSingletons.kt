/*
 * Provides two fixed composables for the processing view. One renders
 * RalvoRioCentralAccountProcessingView with a sample title and body and no callbacks. The other
 * draws the first inside themedSurface on the primary background color.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal object RalvoRioCentralAccountProcessingViewSingletons {
    val processingViewLambda: @Composable () -> Unit = {
        RalvoRioCentralAccountProcessingView(
            title = "Setting up your RalvoRio Central Account",
            body = "This will only take a moment."
        )
    }

    /**
     * The content is processingViewLambda itself, so both lambdas show the same text.
     */
    val surfaceOverProcessingView: @Composable () -> Unit =
        { themedSurface(color = DS.colors.background.primary, content = processingViewLambda) }
}
