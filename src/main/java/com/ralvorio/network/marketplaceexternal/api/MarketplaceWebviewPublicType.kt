/*
 * Named TypeToken subclass that gives Gson the runtime type of MarketplaceWebViewResponse.
 */
package com.ralvorio.network.marketplaceexternal.api

import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse
import com.google.gson.reflect.TypeToken

public class MarketplaceWebviewPublicType : TypeToken<MarketplaceWebViewResponse>()
