/*
 * Holds the error message and error type strings that Gson reads from an error body.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

data class MarketplaceErrorResponse(
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("errorType") val errorType: String
)
