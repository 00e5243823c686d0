/*
 * Provides a preview lambda that shows the amount bottom sheet inside a themed surface, fed a
 * fixed setup state and no-op callbacks.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.sheet.DSSheet

internal val paycheckRouterAmountBottomSheetPreview: @Composable () -> Unit = {
    themedSurface {
        // The state holds a bank name, a label with the last four digits, and four options:
        // presets of 0, 30000 and 50000 cents (0.00, 300.00 and 500.00), then a custom entry. An
        // empty string, a fresh sheet state and three empty lambdas fill the remaining arguments.
        PaycheckRouterBottomSheet(
            PaycheckRouterSetupState(
                "Chase",
                "Chase 1234",
                listOf(
                    AmountOption.PresetAmount(Cents(0)),
                    AmountOption.PresetAmount(Cents(30000)),
                    AmountOption.PresetAmount(Cents(50000)),
                    AmountOption.Custom(),
                ),
            ),
            "",
            DSSheet.State(),
            {},
            {},
            {},
        )
    }
}
