/*
 * Wraps one page of DisplayTransaction items with the last-page flag and an optional key for
 * requesting the next page.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class DisplayTransactionPagedResponse(
    @SerializedName("transactions")
    val transactions: List<DisplayTransaction>,
    @SerializedName("isLastPage")
    val isLastPage: Boolean,
    @SerializedName("nextPageKey")
    val nextPageKey: String? = null,
)
