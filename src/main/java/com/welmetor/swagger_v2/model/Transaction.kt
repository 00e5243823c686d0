/*
 * Gson model of one posted transaction, mapping snake_case JSON keys to camelCase properties;
 * amount is a BigDecimal, so its decimal digits are kept exactly.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Transaction (

    @SerializedName("transaction_id")
    val transactionId: kotlin.String,

    @SerializedName("description")
    val description: kotlin.String,

    @SerializedName("posted_date")
    val postedDate: kotlin.String,

    @SerializedName("amount")
    val amount: java.math.BigDecimal

)
