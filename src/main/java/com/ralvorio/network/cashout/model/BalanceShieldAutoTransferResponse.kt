/*
 * Models an auto-transfer reply that has the same fields and JSON keys as the enrollment reply,
 * minus the product type and service fee.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * All amounts are integer cents and every property is public. The transfer option and failure
 * reason are nullable, so code reading them must handle null.
 */
data class BalanceShieldAutoTransferResponse(
    @SerializedName("tipInCents")
    val tipInCents: Int,
    @SerializedName("cashoutInCents")
    val cashoutInCents: Int,
    @SerializedName("selectedAutoTransferThresholdInCents")
    val selectedAutoTransferThresholdInCents: Int,
    @SerializedName("maxAutoTransferThresholdsInCents")
    val maxAutoTransferThresholdsInCents: Int,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: BalanceShieldAutoTransferEnrollmentStatus,
    @SerializedName("feeAmountInCents")
    val feeAmountInCents: Int,
    @SerializedName("automaticTransferOption")
    val automaticTransferOption: BalanceShieldTransferMethod? = null,
    @SerializedName("balanceShieldFailedReason")
    val balanceShieldFailedReason: String? = null
)
