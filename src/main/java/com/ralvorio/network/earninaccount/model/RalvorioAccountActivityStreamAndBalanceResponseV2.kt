package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Same keys as the first version, but balances parse as RalvorioAccountBalancesV2 and the fields are
 * public.
 */
data class RalvorioAccountActivityStreamAndBalanceResponseV2(
    @SerializedName("activityStream")
    val activityStream: List<RalvorioAccountActivity>,
    @SerializedName("isLastPage")
    val isLastPage: Boolean,
    @SerializedName("balances")
    val balances: RalvorioAccountBalancesV2? = null,
    @SerializedName("nextPageKey")
    val nextPageKey: String? = null
)
