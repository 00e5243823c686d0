/*
 * Models the server's reply to an automatic balance-shield transfer enrollment as a Gson-mapped
 * data class whose monetary amounts are all integer cents.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each field under its SerializedName key, and each key matches the property
 * name. The product type and service fee are private, so Gson can set them but other Kotlin code
 * cannot read them. The transfer option and failure reason are nullable, so callers must handle
 * null.
 */
data class BalanceShieldAutoTransferEnrollmentResponse(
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
    @SerializedName("bashProductType")
    private val bashProductType: BalanceShieldProductType,
    @SerializedName("serviceFeeInCents")
    private val serviceFeeInCents: Int,
    @SerializedName("automaticTransferOption")
    val automaticTransferOption: BalanceShieldTransferMethod? = null,
    @SerializedName("balanceShieldFailedReason")
    val balanceShieldFailedReason: String? = null
)
