/*
 * Nullable min and max score bounds, read from JSON keys of matching names.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class CreditScoreRange(
  @SerializedName("max")
  val max: Int? = null,
  @SerializedName("min")
  val min: Int? = null
)
