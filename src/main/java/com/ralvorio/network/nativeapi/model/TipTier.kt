/*
 * One tip tier: a Min and Max pair held as BigDecimal, plus that tier's list of tip options.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TipTier(
  @SerializedName("Max") val max: BigDecimal,
  @SerializedName("Min") val min: BigDecimal,
  @SerializedName("TipOptions") val tipOptions: List<TipTierOptions>,
)
