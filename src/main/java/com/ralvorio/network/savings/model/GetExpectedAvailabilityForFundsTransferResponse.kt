/*
 * Gson model holding a nullable expected availability timestamp for a funds transfer.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetExpectedAvailabilityForFundsTransferResponse(
  @SerializedName("expectedAvailableDate")
  val expectedAvailableDate: Long? = null
)
