/*
 * Holds a disputed card transaction's dates, status and optional merchant city as Gson reads them
 * from JSON.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountCardTransactionDisputeDetails(
    @SerializedName("disputeOpenDate")
    val disputeOpenDate: String,
    @SerializedName("originalTransactionPostingDate")
    val originalTransactionPostingDate: String,
    @SerializedName("disputeStatus")
    val disputeStatus: DisputeStatus,
    @SerializedName("merchantCity")
    val merchantCity: String? = null,
) {
    enum class DisputeStatus(private val value: String) {
        @SerializedName("UNDER_DISPUTE")
        UNDERDISPUTE("UNDER_DISPUTE"),

        @SerializedName("DISPUTED")
        DISPUTED("DISPUTED"),
    }
}
