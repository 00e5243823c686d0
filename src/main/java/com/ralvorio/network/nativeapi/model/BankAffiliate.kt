/*
 * Gson JSON model for an affiliated bank's display data; the two colour fields must be JSON
 * integers within Int range, or Gson throws while parsing.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BankAffiliate(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("description") val description: String,
    @SerializedName("logos") val logos: List<Image>,
    @SerializedName("normalColor") val normalColor: Int,
    @SerializedName("highlightedColor") val highlightedColor: Int
)
