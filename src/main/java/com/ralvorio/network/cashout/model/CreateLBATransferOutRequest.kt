/*
 * Gson writes this request body for a transfer out, with the guid, the amount, the tip and the fee
 * each in integer cents, plus a speed preference.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateLBATransferOutRequest(
    @SerializedName("mobileTransferOutGuid")
    val mobileTransferOutGuid: String,
    @SerializedName("transferOutAmountCents")
    val transferOutAmountCents: Int,
    @SerializedName("tipCents")
    val tipCents: Int,
    @SerializedName("feeCents")
    val feeCents: Int,
    @SerializedName("userTransferSpeedPreference")
    val userTransferSpeedPreference: UserTransferSpeedPreference
) {
    /**
     * Here Standard has ordinal 0, while the same-named enum in CreateCashoutRequest puts Instant
     * first, so map them by name and not by ordinal.
     */
    enum class UserTransferSpeedPreference(val value: String) {
        @SerializedName("Standard")
        Standard("Standard"),

        @SerializedName("Instant")
        Instant("Instant")
    }
}
