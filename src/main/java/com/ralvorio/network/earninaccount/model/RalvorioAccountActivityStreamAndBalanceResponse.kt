/*
 * Receives one page of activity plus optional balances, which Gson fills by reflection even though
 * the fields are private; its nextPageKey key matches the request's field of the same name.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountActivityStreamAndBalanceResponse(
    @SerializedName("activityStream")
    private val activityStream: List<RalvorioAccountActivity>,
    @SerializedName("isLastPage")
    private val isLastPage: Boolean,
    @SerializedName("balances")
    private val balances: RalvorioAccountBalances? = null,
    @SerializedName("nextPageKey")
    private val nextPageKey: String? = null
)
