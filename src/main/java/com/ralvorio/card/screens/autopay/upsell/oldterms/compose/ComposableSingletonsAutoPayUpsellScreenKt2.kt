/*
 * Holds a composable lambda, created once with its object, that renders AutoPayUpsellScreen with
 * five empty lambdas, so no interaction triggers anything.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel

object ComposableSingletonsAutoPayUpsellScreenKt2 {
    // Upsell screen with no-op callbacks
    internal val lambda2: @Composable () -> Unit = {
        JarClosureBalanceDisclosureViewModel.AutoPayUpsellScreen({}, {}, {}, {}, {})
    }
}
