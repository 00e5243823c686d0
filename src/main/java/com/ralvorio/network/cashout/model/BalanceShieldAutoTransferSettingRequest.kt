/*
 * Holds the same three private Gson fields under the same JSON keys as
 * BalanceShieldAutoTransferRequest: a threshold and tip in cents, plus a transfer method.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldAutoTransferSettingRequest(
    @SerializedName("selectedAutoTransferThresholdInCents")
    private val selectedAutoTransferThresholdInCents: Int,
    @SerializedName("automaticTransferOption")
    private val automaticTransferOption: BalanceShieldTransferMethod,
    @SerializedName("tipInCents")
    private val tipInCents: Int
)
