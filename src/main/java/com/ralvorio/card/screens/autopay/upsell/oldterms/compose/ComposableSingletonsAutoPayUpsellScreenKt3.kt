/*
 * Holds a composable lambda, created once with its object, that renders AutoPayUpsellScreen with
 * five empty lambdas, so no callback does any work.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel

object ComposableSingletonsAutoPayUpsellScreenKt3 {
    // Upsell screen with no-op callbacks
    internal val lambda3: @Composable () -> Unit = {
        JarClosureBalanceDisclosureViewModel.AutoPayUpsellScreen({}, {}, {}, {}, {})
    }
}
