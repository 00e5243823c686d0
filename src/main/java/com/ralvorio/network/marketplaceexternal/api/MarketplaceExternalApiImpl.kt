/*
 * Implements MarketplaceExternalApi on top of ApiClient. Each method builds a RequestConfig
 * holding the HTTP method, path, headers and query, then hands it to executeRequest with an
 * optional body. A Gson TypeToken tells executeRequest to decode the JSON reply into
 * MarketplaceWebViewResponse.
 */
package com.ralvorio.network.marketplaceexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class MarketplaceExternalApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), MarketplaceExternalApi {
  suspend override fun getMarketplaceWebview(campaign: String, product: String, request: MarketplaceWebViewRequest): MarketplaceWebViewResponse {
      // The product value is spliced into the path, so product "auto" gives
      // /external/v1/webview/auto. campaign goes in the query string, and the request object
      // becomes the POST body.
      val localVariableConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/v1/webview/{product}".replace("{product}", "$product", false),
          headers = mutableMapOf("X-Idfa" to "null", "X-Placement" to "null"),
          query = mutableMapOf("campaign" to listOf(campaign.toString()))
      )

      // The anonymous TypeToken subclass keeps the generic type available at runtime for Gson.
      val localVarResponse = executeRequest<MarketplaceWebViewResponse>(localVariableConfig, request, object : TypeToken<MarketplaceWebViewResponse>() {}.type)

      return localVarResponse

  }

  suspend override fun getAutoInsuranceWebview(campaign: String, zipcode: String?): MarketplaceWebViewResponse {
      // When zipcode is absent, its query entry maps to null rather than to a one-item list.
      // isCustomWebview is always sent as true.
      val localVariableConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/v1/auto-insurance-webview",
          headers = mutableMapOf(),
          query = mutableMapOf("campaign" to listOf(campaign.toString()),
          "zipcode" to zipcode?.let { listOf(it) },
          "isCustomWebview" to listOf("true".toString()))
      )

      // This GET sends no body, so null is passed in its place.
      val localVarResponse = executeRequest<MarketplaceWebViewResponse>(localVariableConfig, null, object : TypeToken<MarketplaceWebViewResponse>() {}.type)

      return localVarResponse

  }

}
