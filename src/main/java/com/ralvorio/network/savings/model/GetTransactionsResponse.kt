/*
 * Gson model for one page of savings transactions, with a nullable nextTimeStampStart for
 * continuing.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetTransactionsResponse(
  @SerializedName("savingsTransactions")
  val savingsTransactions: List<SavingsTransactionDetails>,
  @SerializedName("nextTimeStampStart")
  val nextTimeStampStart: Long? = null
)
