/*
 * Provides a preview lambda for the auto-transfer selection view, built only from fixed sample
 * data and empty callbacks.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.core.models.Cents

/**
 * The three no-op lambdas come first. The state lists the same four options as the bottom sheet
 * preview (presets of 0, 30000 and 50000 cents, then custom) and passes null as its fourth
 * argument.
 */
internal val paycheckRouterAutoTransferSelectionPreview: @Composable () -> Unit = {
    PaycheckRouterAutoTransferSelectionView(
        {},
        {},
        {},
        PaycheckRouterSetupState(
            "Chase",
            "1234",
            listOf(
                AmountOption.PresetAmount(Cents(0)),
                AmountOption.PresetAmount(Cents(30000)),
                AmountOption.PresetAmount(Cents(50000)),
                AmountOption.Custom(),
            ),
            null,
        ),
    )
}
