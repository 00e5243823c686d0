/*
 * Wraps free-form string inputs, which Gson writes under the key MarketplaceInputs.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

data class MarketplaceWebViewRequest(
    @SerializedName("MarketplaceInputs") val marketplaceInputs: Map<String, String>
)
