/*
 * Request body for creating a basic transfer out, serialized by Gson under the key in each
 * @SerializedName. Only cashoutAmountCents and tipCents must be given, and every other property
 * defaults to null. Under Gson's default settings, null properties are left out of the JSON rather
 * than sent as null. The nested UserTransferSpeedPreference enum is written as the string Standard
 * or Instant.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents the Create basic cashout backend Request.
 */
data class CreateBasicTransferOutRequest(
        @SerializedName("cashoutAmountCents")
        val cashoutAmountCents: Int,
        @SerializedName("tipCents")
        val tipCents: Int,
        @SerializedName("feeCents")
        val feeCents: Int? = null,
        @SerializedName("cashoutServiceFee")
        val cashoutServiceFee: Int? = null,
        @SerializedName("userTransferSpeedPreference")
        val userTransferSpeedPreference: UserTransferSpeedPreference? = null,
        @SerializedName("scheduledRequestDate")
        val scheduledRequestDate: Int? = null,
        @SerializedName("isFunnelCashout")
        val isFunnelCashout: Boolean? = null,
        @SerializedName("cashoutOrigin")
        val cashoutOrigin: CashoutOrigin? = null,
        @SerializedName("mobileCashoutGuid")
        val mobileCashoutGuid: String? = null
) {
    enum class UserTransferSpeedPreference(private val value: String) {
        @SerializedName("Standard")
        Standard("Standard"),

        @SerializedName("Instant")
        Instant("Instant")
    }
}
