/*
 * Gson writes this request body as JSON, with each SerializedName giving the key and each money
 * field given in whole cents.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateCashoutRequest(
    @SerializedName("mobileCashoutGuid")
    val mobileCashoutGuid: String,
    @SerializedName("cashoutCashAmountCents")
    val cashoutCashAmountCents: Int,
    @SerializedName("cashoutEarningsAmountCents")
    val cashoutEarningsAmountCents: Int,
    @SerializedName("tipCents")
    val tipCents: Int,
    @SerializedName("feeCents")
    val feeCents: Int,
    @SerializedName("userTransferSpeedPreference")
    val userTransferSpeedPreference: UserTransferSpeedPreference,
) {
    /**
     * Gson writes the SerializedName text, not the value property, and here both hold the same
     * string.
     */
    enum class UserTransferSpeedPreference(val value: String) {
        @SerializedName("Instant")
        Instant("Instant"),

        @SerializedName("Standard")
        Standard("Standard")
    }
}
