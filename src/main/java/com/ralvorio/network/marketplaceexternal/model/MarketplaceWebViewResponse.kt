/*
 * Holds the single webviewUrl string that Gson reads from the reply.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

data class MarketplaceWebViewResponse(
    @SerializedName("webviewUrl") val webviewUrl: String
)
