/*
 * Gson payload for earnings accessed ahead of a payday, with the accessed amount in integer cents,
 * the pay date and time, the cycle bounds and the employer, all required.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class PendingEarningsDetails(
    @SerializedName("earningsAccessedAmountCents")
    val earningsAccessedAmountCents: Int,
    @SerializedName("payDate")
    val payDate: String,
    @SerializedName("payDateTime")
    val payDateTime: String,
    @SerializedName("payCycleStartDate")
    val payCycleStartDate: String,
    @SerializedName("payCycleEndDate")
    val payCycleEndDate: String,
    @SerializedName("employerName")
    val employerName: String,
)
