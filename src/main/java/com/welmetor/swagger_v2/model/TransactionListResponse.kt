/*
 * Gson wrapper for a response whose transactions key holds a list of Transaction.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TransactionListResponse (

    @SerializedName("transactions")
    val transactions: kotlin.collections.List<Transaction>

)
