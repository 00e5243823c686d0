/*
 * Previews the payment details block with fixed values: both balances at Cents(1000), a raw masked
 * bank label, and plain-text payment dates.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.resources.rawData

@PreviewComponent
@Composable
internal fun CardPaymentDetailsPreview() = PreviewContainer {
    showPaymentDetails(
        currentBalance = Cents(1000),
        bankDetails = "Bank *1234".rawData,
        paymentDate = "Today",
        remainingBalance = Cents(1000),
        nextPaymentDate = "Tomorrow",
    )
}
