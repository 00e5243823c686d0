/*
 * Pairs a list of CreditScore entries with a CreditScoreRange; either may be null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class CreditScoreHistory(
  @SerializedName("scores")
  val scores: List<CreditScore>? = null,
  @SerializedName("range")
  val range: CreditScoreRange? = null
)
