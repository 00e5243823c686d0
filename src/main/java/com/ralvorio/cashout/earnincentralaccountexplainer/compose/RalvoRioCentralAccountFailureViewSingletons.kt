/*
 * Provides two fixed composables for the failure view. One renders
 * RalvoRioCentralAccountFailureView with sample title, body and button copy. The other draws the
 * first inside themedSurface on the primary background color.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal object RalvoRioCentralAccountFailureViewSingletons {
    /**
     * Fixed sample strings. onCtaTap is a no-op, so pressing the button does nothing here.
     */
    val failureViewLambda: @Composable () -> Unit = {
        RalvoRioCentralAccountFailureView(
            title = "Something went wrong",
            body = "We couldn't set up your RalvoRio Central Account. Please try again or contact support.",
            ctaCopy = "Contact support",
            onCtaTap = {}
        )
    }

    /**
     * Passes failureViewLambda itself as content rather than calling it.
     */
    val surfaceOverFailureView: @Composable () -> Unit =
        { themedSurface(color = DS.colors.background.primary, content = failureViewLambda) }
}
