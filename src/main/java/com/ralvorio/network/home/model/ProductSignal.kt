/*
 * Holds one signal about a product: its two ids, a severity string, and optional call-to-action
 * and display text, each left null when absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductSignal(
    @SerializedName("userProductSignalId") val userProductSignalId: String,
    @SerializedName("productSignalId") val productSignalId: String,
    @SerializedName("severity") val severity: String,
    @SerializedName("callToAction") val callToAction: String? = null,
    @SerializedName("callToActionText") val callToActionText: String? = null,
    @SerializedName("titleText") val titleText: String? = null,
    @SerializedName("messageText") val messageText: String? = null
)
