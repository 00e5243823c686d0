/*
 * Preview wrapper that renders the bank-balance alert with the caller's modal state, the
 * out-of-balance variant and no-op callbacks.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.modal.DSModal

internal class ManualPaymentBankBalanceAlertPreviewLambda(
    private val state: DSModal.State,
) {
    @Composable
    operator fun invoke() {
        // isLowBalance = false, so only the out_of_balance strings appear.
        ManualPaymentBankBalanceAlert(
            state = state,
            isLowBalance = false,
            onDismissPressed = {},
            onPrimaryButtonPressed = {},
            onSecondaryButtonPressed = {},
        )
    }
}
