package com.ralvorio.cashout.transferout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.core.models.Cents

@Composable
fun TransferOutViewPreview2() {
    // remember keeps one lambda instance across recompositions.
    val onInfoClick = remember { {} }
    // Low standard balance with a 400 fee: 5000 + 400 + 399 = 5799.
    val data = TransferDetailComponentInput(
        transferAmount = Cents(5000),
        conversionFee = Cents(400),
        firstBottomText = "$50.00 from cash balance now",
        secondBottomText = "$4.00 from Chase *1234 on Mar 25",
        detailType = "Transfer details",
        isTransferOutState = true,
        totalFees = Cents(399),
        transferSubTotal = Cents(399),
        standardBalanceLow = true,
        withdrawalFees = Cents(50),
        totalTransfer = Cents(5799),
        onInfoClick = onInfoClick
    )
    TransferDetailComponent(data = data)
}
