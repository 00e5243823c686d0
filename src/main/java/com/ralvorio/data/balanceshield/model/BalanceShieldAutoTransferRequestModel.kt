/*
 * Bundles an auto-transfer threshold, transfer method and tip, amounts in cents.
 */
package com.ralvorio.data.balanceshield.model

data class BalanceShieldAutoTransferRequestModel(
    val selectedAutoTransferThresholdInCents: Int,
    val automaticTransferOption: BashStatusModel.BashTransferMethod,
    val tipInCents: Int
)
