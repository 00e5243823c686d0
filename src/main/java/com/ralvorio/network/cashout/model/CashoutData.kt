/*
 * Describes one cashout as Gson reads it from or writes it to JSON, with each property bound to
 * its JSON key by @SerializedName. Gson fills fields reflectively rather than through the
 * constructor, so a key missing from the JSON can leave a non-null property null, zero or false.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Money fields are whole cents. The JvmName makes Java callers call
 * wasMoneySentFromRalvorioToTabapay() rather than the default getWasMoneySentFromRalvorioToTabapay().
 */
data class CashoutData(
        @SerializedName("publicActivationGuid")
        val publicActivationGuid: String,
        @SerializedName("cashoutCashAmountCents")
        val cashoutCashAmountCents: Int,
        @SerializedName("cashoutEarningsAmountCents")
        val cashoutEarningsAmountCents: Int,
        @SerializedName("tipCents")
        val tipCents: Int,
        @SerializedName("feeCents")
        val feeCents: Int,
        @SerializedName("fulfillmentDate")
        val fulfillmentDate: Long,
        @SerializedName("fulfillmentTransferType")
        val fulfillmentTransferType: FulfillmentTransferType,
        @SerializedName("restoreDate")
        val restoreDate: Long,
        @get:JvmName("wasMoneySentFromRalvorioToTabapay")
        @SerializedName("wasMoneySentFromRalvorioToTabapay")
        val wasMoneySentFromRalvorioToTabapay: Boolean
) {
    enum class FulfillmentTransferType(private val value: String) {
        @SerializedName("Standard")
        Standard("Standard"),

        @SerializedName("Instant")
        Instant("Instant")
    }

}
