/*
 * Renders the selection confirmation screen for an unchanged manual-pay status built from two
 * amount strings.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus

/**
 * Both callbacks are no-ops, so taps in this sample do nothing.
 */
internal val AutopaySelectionManualPayUnchangedSample: @Composable () -> Unit = {
    AutopaySelectionConfirmationScreen(
            PaymentOptionConfirmationStatus.ManualPay.Unchanged("$1.00", "$0.50"),
            { _, _ -> }, {})
}
