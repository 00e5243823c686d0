package com.ralvorio.cashout.transferout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.core.models.Cents

@Composable
fun TransferOutViewPreview1() {
    // remember keeps one lambda instance across recompositions.
    val onInfoClick = remember { {} }
    // Sample data: total 5639 = 5000 transfer + 240 conversion fee + 399 fees; the 50 withdrawal
    // fee is not added in.
    val data = TransferDetailComponentInput(
        transferAmount = Cents(5000),
        conversionFee = Cents(240),
        firstBottomText = "$50.00 from cash balance now",
        secondBottomText = "$2.40 from Chase *1234 on Mar 25",
        detailType = "Transfer details",
        isTransferOutState = true,
        totalFees = Cents(399),
        transferSubTotal = Cents(399),
        standardBalanceLow = false,
        withdrawalFees = Cents(50),
        totalTransfer = Cents(5639),
        onInfoClick = onInfoClick
    )
    TransferDetailComponent(data = data)
}
