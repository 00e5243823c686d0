/*
 * Renders the selection confirmation screen for an Autopay status built from one date and three
 * amount strings.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus

/**
 * The first callback takes two arguments, both discarded here.
 */
internal val AutopaySelectionAutopaySample: @Composable () -> Unit = {
    AutopaySelectionConfirmationScreen(PaymentOptionConfirmationStatus.Autopay("Sep 2024", "$1.00", "$0.50", "$0.50"),
            { _, _ -> }, {})
}
