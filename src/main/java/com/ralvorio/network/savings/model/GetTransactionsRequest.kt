/*
 * Gson request body giving a start timestamp for paging transactions and an optional pageLimt.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetTransactionsRequest(
  @SerializedName("timeStampStart")
  val timeStampStart: Long,
  @SerializedName("pageLimt")
  val pageLimt: Int? = null
)
