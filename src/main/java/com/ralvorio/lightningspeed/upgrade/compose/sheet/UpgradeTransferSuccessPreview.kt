/*
 * Builds a fixed LsUpgradeSuccessState from sample amounts and bank details and renders
 * UpgradeTransferSuccess with it. The details and done clicks do nothing.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

import com.ralvorio.core.models.Cents
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState

@Composable
fun UpgradeTransferSuccessPreview() {
    // The display strings match the Cents values: tipAmount "$3.99" matches tip 399 cents.
    // newPaymentAmount "$16.99" equals "$12" plus "$3.99" plus "$1".
    val state = LsUpgradeSuccessState(
        transferOutAmount = "$12",
        tipAmount = "$3.99",
        availableBalance = null,
        deductedAmount = "$1",
        bankName = "Chase",
        bankLastFour = "**4412",
        showBankName = true,
        transactionDate = "Oct 12",
        newPaymentAmount = "$16.99",
        showRepaymentOrSettlement = true,
        payoutId = "test guid",
        tip = Cents(399),
        fastPayFee = Cents(100),
        lsFee = Cents(100),
        deductedFromPaycheckAmount = Cents(100),
        availableBalanceDescription = "$50.00 from cash balance now",
        nextPaycheckAmount = "$4.00 from Chase *1234 on Mar 25",
        lsMessage = "Transfer details",
        transferInAmount = "$1.99",
    )
    UpgradeTransferSuccess(
        state = state,
        onDetailsClick = {},
        onDoneClick = {},
    )
}
