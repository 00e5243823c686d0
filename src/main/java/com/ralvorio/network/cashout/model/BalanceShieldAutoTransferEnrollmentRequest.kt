/*
 * Serialized payload for automatic-transfer enrollment: a threshold and a tip in whole cents, plus
 * a transfer option and a product type.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are required at construction, because none has a default.
 */
data class BalanceShieldAutoTransferEnrollmentRequest(
        @SerializedName("selectedAutoTransferThresholdInCents")
        val selectedAutoTransferThresholdInCents: Int,

        @SerializedName("automaticTransferOption")
        val automaticTransferOption: BalanceShieldTransferMethod,

        @SerializedName("tipInCents")
        val tipInCents: Int,

        @SerializedName("bashProductType")
        val bashProductType: BalanceShieldProductType
)
