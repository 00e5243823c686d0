/*
 * Holds the balance shield product state that Gson reads from JSON, with each property bound to
 * the key in its SerializedName. Amounts are whole cents in Int fields, so 1250 stands for 12.50.
 * The last four fields are nullable because the payload may leave them out.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsBalanceShield(
    @SerializedName("tipInCents") val tipInCents: Int,
    @SerializedName("cashOutInCents") val cashOutInCents: Int,
    @SerializedName("selectedThresholdInCents") val selectedThresholdInCents: Int,
    @SerializedName("alertsEnabled") val alertsEnabled: Boolean,
    @SerializedName("enrollmentStatus") val enrollmentStatus: BalanceShieldEnrollmentStatus,
    @SerializedName("feeAmountInCents") val feeAmountInCents: Int,
    @SerializedName("selectedAutoTransferThresholdInCents") val selectedAutoTransferThresholdInCents: Int? = null,
    @SerializedName("maxThresholdInCents") val maxThresholdInCents: Int? = null,
    @SerializedName("automaticTransferOption") val automaticTransferOption: BalanceShieldTransferMethod? = null,
    @SerializedName("balanceShieldFailedReason") val balanceShieldFailedReason: String? = null,
)
