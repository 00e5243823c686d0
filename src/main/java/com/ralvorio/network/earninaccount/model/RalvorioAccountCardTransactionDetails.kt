/*
 * Describes one card transaction as Gson decodes it: a status and category that are always
 * present, plus optional posting, dispute, merchant, recurrence and decline fields that default to
 * null.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountCardTransactionDetails(
    @SerializedName("status")
    val status: CardTransactionStatus,
    @SerializedName("category")
    val category: String,
    @SerializedName("postingDate")
    val postingDate: String? = null,
    @SerializedName("disputeOpenDate")
    val disputeOpenDate: String? = null,
    @SerializedName("merchantCity")
    val merchantCity: String? = null,
    @SerializedName("recurringTransaction")
    val recurringTransaction: Boolean? = null,
    @SerializedName("declineReason")
    val declineReason: DeclineReason? = null
) {
    enum class DeclineReason(private val value: String) {
        @SerializedName("NONE")
        NONE("NONE"),

        @SerializedName("CARD_LOCKED")
        CARDLOCKED("CARD_LOCKED"),

        /**
         * "ACCOUNT_OVERLIMIT" maps here in the same way.
         */
        @SerializedName("ACCOUNT_OVERLIMIT")
        ACCOUNTOVERLIMIT("ACCOUNT_OVERLIMIT"),
    }
}
