/*
 * Immutable snapshot of auto-transfer settings: an enrollment flag, a transfer method, and cent
 * amounts for tip, transfer, fee and thresholds.
 */
package com.ralvorio.data.balanceshield.datasource

data class BalanceShieldAutoTransferModel(
    val enrolled: Boolean,
    val tipInCents: Int,
    val transferAmountInCents: Int,
    val feeAmountInCents: Int,
    val transferThresholdInCents: Int,
    val transferMethod: BalanceShieldAutoTransferTransferMethod,
    val maxThresholdInCents: Int,
)
