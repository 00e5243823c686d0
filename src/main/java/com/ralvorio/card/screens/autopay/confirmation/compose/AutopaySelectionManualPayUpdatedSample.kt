/*
 * Renders the selection confirmation screen for an updated manual-pay status: one amount followed
 * by two date strings.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus

/**
 * Both callbacks ignore their input, so nothing happens on interaction.
 */
internal val AutopaySelectionManualPayUpdatedSample: @Composable () -> Unit = {
    AutopaySelectionConfirmationScreen(PaymentOptionConfirmationStatus.ManualPay.Updated("$1.00", "Aug 2024", "Sep 1"),
            { _, _ -> }, {})
}
