/*
 * Same page shape as DisplayTransactionPagedResponse, but its items are DisplayTransactionV2
 * records with V2 statuses.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class DisplayTransactionPagedResponseV2(
    @SerializedName("transactions")
    val transactions: List<DisplayTransactionV2>,
    @SerializedName("isLastPage")
    val isLastPage: Boolean,
    @SerializedName("nextPageKey")
    val nextPageKey: String? = null,
)
