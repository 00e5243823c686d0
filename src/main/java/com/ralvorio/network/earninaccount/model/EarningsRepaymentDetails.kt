/*
 * Gson payload carrying a transfer-out amount in integer cents and an optional source account
 * name.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class EarningsRepaymentDetails(
    @SerializedName("transferOutAmountCents")
    val transferOutAmountCents: Int,
    @SerializedName("sourceAccountName")
    val sourceAccountName: String? = null
)
