/*
 * Gson model for a list of savings funds transfers and a nullable nextTimeStampStart timestamp for
 * requesting a following page.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetFundsTransfersResponse(
  @SerializedName("savingsTransactionFundsTransfers")
  val savingsTransactionFundsTransfers: List<SavingsTransactionFundsTransfer>,
  @SerializedName("nextTimeStampStart")
  val nextTimeStampStart: Long? = null
)
