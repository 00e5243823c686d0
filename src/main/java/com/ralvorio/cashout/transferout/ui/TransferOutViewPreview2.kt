/*
 * Shows TransferDetailComponent expanded with fixed sample amounts and lightning speed selected.
 */
package com.ralvorio.cashout.transferout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.core.models.Cents

@Composable
fun TransferOutViewPreview2() {
    // The remember call keeps the same no-op click lambda across recompositions.
    val onInfoClick = remember { {} }
    // The sample total adds cash, earnings and fee, and leaves the tip out: 5000 + 400 + 399 =
    // 5799 cents.
    val data = TransferDetailComponentInput(
        transferOutFromCash = Cents(5000),
        transferOutFromEarnings = Cents(400),
        formattedTransferOutFromCashLabel = "$50.00 from cash balance now",
        formattedTransferOutFromEarningsLabel = "$4.00 from Chase *1234 on Mar 25",
        transferOutDetailsHeader = "Transfer details",
        expanded = true,
        transferSpeedFeeActual = Cents(399),
        transferSpeedFeeStandard = Cents(399),
        isLightningSpeedSelected = true,
        tipAmount = Cents(50),
        totalTransferOutAmount = Cents(5799),
        onExpandClicked = onInfoClick
    )
    TransferDetailComponent(input = data)
}
