/*
 * Provides a preview lambda for the explainer view, built from two no-op callbacks and a setup
 * state given only a bank name, with its other parameters left at their defaults.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState

internal val paycheckRouterExplainerPreview: @Composable () -> Unit = {
    PaycheckRouterExplainerView(
        {},
        {},
        PaycheckRouterSetupState("Bank of America"),
    )
}
