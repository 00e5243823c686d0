/*
 * Tip screen copy: one button label and three formatted texts, with HeadlineV2 kept alongside
 * Headline.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipScreenTipText(
  @SerializedName("ButtonText") val buttonText: String,
  @SerializedName("Subhead") val subhead: TextFormat,
  @SerializedName("Headline") val headline: TextFormat,
  @SerializedName("HeadlineV2") val headlineV2: TextFormat,
)
