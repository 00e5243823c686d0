/*
 * Gson model of a RestoreInfo list plus Next and Previous strings and a total outstanding amount
 * in cents; every field defaults to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RestoreInfoCollection(
    @SerializedName("Next")
    val next: String? = null,
    @SerializedName("Previous")
    val previous: String? = null,
    @SerializedName("TotalOutstandingAmountInCents")
    val totalOutstandingAmountInCents: Int? = null,
    @SerializedName("RestoreInfos")
    val restoreInfos: List<RestoreInfo>? = null
)
