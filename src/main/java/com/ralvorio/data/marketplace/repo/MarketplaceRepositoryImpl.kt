/*
 * Implements the marketplace repository by calling the external marketplace API for web-view data
 * and delegating the enrollment date to roadside shared preferences.
 */
package com.ralvorio.data.marketplace.repo

import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse

class MarketplaceRepositoryImpl @JvmOverloads constructor(
    private val api: MarketplaceExternalApi,
    private val roadsideAssistanceSharedPrefs: RoadsideAssistanceSharedPrefs =
        RoadsideAssistanceSharedPrefsImpl(SharedPrefsRepositories.getInstance()),
) : MarketplaceRepository {

    /**
     * Writes the date through the prefs helper and adds no other logic.
     */
    override fun setRoadsideEnrollmentDate() = roadsideAssistanceSharedPrefs.cacheEnrollmentViewDate()

    override suspend fun getWebviewUrl(path: String, userId: String): Try<String> {
        return Try {
            // The user id is sent as the campaign, with an empty request body.
            api.getMarketplaceWebview(
                campaign = userId,
                product = path,
                request = MarketplaceWebViewRequest(emptyMap()),
            )
        }.flatMap {
            // Reading webviewUrl inside its own Try means a throw there also becomes a failure
            // instead of escaping.
            Try {
                it.webviewUrl
            }
        }
    }

    override suspend fun getWebUrl(
        userId: String,
        path: MarketplaceProductPath,
        request: MarketplaceWebViewRequest?,
    ): Try<MarketplaceWebViewResponse> = Try {
        // A null request is replaced with an empty one, so the API always receives a body.
        api.getMarketplaceWebview(
            campaign = userId,
            product = path.value,
            request = request ?: MarketplaceWebViewRequest(emptyMap()),
        )
    }

}
