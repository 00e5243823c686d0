/*
 * Carries the chosen auto-transfer threshold and tip in cents, plus the transfer method, as a Gson
 * request body. Only serialization reads the private fields.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldAutoTransferRequest(
    @SerializedName("selectedAutoTransferThresholdInCents")
    private val selectedAutoTransferThresholdInCents: Int,
    @SerializedName("automaticTransferOption")
    private val automaticTransferOption: BalanceShieldTransferMethod,
    @SerializedName("tipInCents")
    private val tipInCents: Int
)
