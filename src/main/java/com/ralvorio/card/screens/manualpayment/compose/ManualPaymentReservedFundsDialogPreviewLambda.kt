/*
 * Preview wrapper that renders the reserved-funds dialog with the caller's modal state, a fixed
 * balance and no-op callbacks.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.modal.DSModal

internal class ManualPaymentReservedFundsDialogPreviewLambda(
    private val state: DSModal.State,
) {
    @Composable
    operator fun invoke() {
        // Cents(30000) is the sample amount that goes through formatMoney into the body text.
        ManualPaymentReservedFundsDialog(
            reservedBalance = Cents(30000),
            state = state,
            onPayWithSecuredAccount = {},
            onContinueWithLinkedAccount = {},
        )
    }
}
