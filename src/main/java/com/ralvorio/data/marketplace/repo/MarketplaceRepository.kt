/*
 * Describes marketplace web-view URL lookups for a user and recording when roadside assistance
 * enrollment was viewed.
 */
package com.ralvorio.data.marketplace.repo

import com.ralvorio.core.Try
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewResponse

interface MarketplaceRepository {
    /**
     * Resolves only the URL string for a raw product path.
     */
    suspend fun getWebviewUrl(path: String, userId: String): Try<String>
    /**
     * Returns the full response for a typed product path; a null request is allowed.
     */
    suspend fun getWebUrl(
        userId: String,
        path: MarketplaceProductPath,
        request: MarketplaceWebViewRequest?,
    ): Try<MarketplaceWebViewResponse>

    /** Records now as the day of the roadside assistance enrollment. */
    fun setRoadsideEnrollmentDate()
}
