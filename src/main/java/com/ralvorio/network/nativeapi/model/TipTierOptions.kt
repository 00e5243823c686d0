/*
 * One tip choice in a tier: display text, the IsDefault flag, an amount as BigDecimal and an icon
 * name.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TipTierOptions(
  @SerializedName("Text") val text: String,
  @SerializedName("IsDefault") val isDefault: Boolean,
  @SerializedName("Amount") val amount: BigDecimal,
  @SerializedName("IconName") val iconName: String,
)
