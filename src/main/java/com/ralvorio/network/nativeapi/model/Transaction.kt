/*
 * One transaction record in snake_case JSON; postedDate stays a raw String and amount a
 * BigDecimal, so no date parsing happens here.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Transaction(
  @SerializedName("transaction_id") val transactionId: String,
  @SerializedName("description") val description: String,
  @SerializedName("posted_date") val postedDate: String,
  @SerializedName("amount") val amount: BigDecimal
)
