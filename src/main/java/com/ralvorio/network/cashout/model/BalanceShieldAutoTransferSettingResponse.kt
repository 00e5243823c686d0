package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * @property tipInCents           Tip amount in cents
 * @property cashoutInCents       Cashout amount in cents
 * @property selectedAutoTransferThresholdInCents The selected threshold set by user for automatically transfers
 * @property maxAutoTransferThresholdsInCents The maximum threshold
 * @property enrollmentStatus Whether the user is enrolled into auto transfer
 * @property feeAmountInCents Fee amount in cents
 * @property automaticTransferOption The automatic transfer option indicates the selected trasfer method.
 * @property balanceShieldFailedReason If automatic transfers failed this is the reason why it failed.
 */
data class BalanceShieldAutoTransferSettingResponse(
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
