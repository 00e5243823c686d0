/*
 * Wraps the list of transactions found under the JSON key "transactions".
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TransactionListResponse(
    @SerializedName("transactions") val transactions: List<Transaction>
)
