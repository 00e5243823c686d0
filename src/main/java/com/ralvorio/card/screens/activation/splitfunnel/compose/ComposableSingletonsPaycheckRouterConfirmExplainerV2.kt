/*
 * Provides a preview lambda for the second confirm explainer screen, which takes the setup state
 * first and then four no-op callbacks.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.core.models.Cents

/**
 * The selected preset of 30000 cents stands for 300.00.
 */
internal val paycheckRouterConfirmExplainerV2Preview: @Composable () -> Unit = {
    ConfirmExplainerScreen(
        PaycheckRouterSetupState(
            bankName = "Chase",
            bankLastFour = "1234",
            selectedOption = AmountOption.PresetAmount(Cents(30000)),
        ),
        {},
        {},
        {},
        {},
    )
}
