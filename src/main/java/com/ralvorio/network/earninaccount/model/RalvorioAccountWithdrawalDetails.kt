package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Info about a card transaction
 *
 * @property fromAccount source account of card transaction
 * @property postingDate withdrawal's posting date, format example: mar 26
 * @property toAccount destination account of card transaction
 *
 */
data class RalvorioAccountWithdrawalDetails(
    @SerializedName("fromAccount")
    val fromAccount: String,

    @SerializedName("postingDate")
    val postingDate: String,

    @SerializedName("toAccount")
    val toAccount: String
)
