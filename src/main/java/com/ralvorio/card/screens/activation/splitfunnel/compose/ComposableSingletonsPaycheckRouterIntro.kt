/*
 * Provides a preview lambda that renders the intro screen with four no-op callbacks.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable

internal val paycheckRouterIntroPreview: @Composable () -> Unit = {
    PaycheckRouterIntroScreen(
        {},
        {},
        {},
        {},
    )
}
