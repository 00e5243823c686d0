/*
 * Holds preview lambdas: previewContent renders CashoutUpsellContent with a CashoutUpsellState
 * built from true and a no-op dispatcher, and themedPreview wraps that same lambda in
 * themedSurface.
 */
package com.ralvorio.cashout.cashoutupsell.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellState
import com.ralvorio.design_system.components.containers.themedSurface

object CashoutUpsellScreenComposableSingletons {
    val previewContent: @Composable () -> Unit = {
        CashoutUpsellContent(
            state = CashoutUpsellState(true),
            dispatchEvent = {},
        )
    }
    val themedPreview: @Composable () -> Unit = {
        themedSurface(
            content = previewContent,
        )
    }
}
