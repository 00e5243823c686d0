/*
 * Declares suspending calls that fetch marketplace web view responses, one for a product under a
 * campaign and one for auto insurance with an optional zipcode.
 */
package com.ralvorio.network.marketplaceexternal.api

import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse

interface MarketplaceExternalApi {
  suspend fun getMarketplaceWebview(campaign: String, product: String, request: MarketplaceWebViewRequest): MarketplaceWebViewResponse

  suspend fun getAutoInsuranceWebview(campaign: String, zipcode: String?): MarketplaceWebViewResponse
}
