/*
 * Auto-transfer settings result: tip, cashout, threshold and fee amounts in cents, plus enrollment
 * state.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

import com.ralvorio.data.home.model.BalanceShieldStatus

/**
 * Transfer option and failure reason default to null, so they may be omitted when constructing.
 */
data class BalanceShieldAutoTransferResponseModel(
    val tipInCents: Int,
    val cashoutInCents: Int,
    val selectedAutoTransferThresholdInCents: Int,
    val maxAutoTransferThresholdsInCents: Int,
    val enrollmentStatus: BalanceShieldAutoTransferEnrollmentStatus,
    val feeAmountInCents: Int,
    val automaticTransferOption: BalanceShieldStatus.BalanceShieldTransferMethod? = null,
    val balanceShieldFailedReason: String? = null
)
