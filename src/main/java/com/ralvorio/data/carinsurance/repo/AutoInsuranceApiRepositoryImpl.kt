package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.Try
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi
import com.ralvorio.network.util.extensions.toTry

internal class AutoInsuranceApiRepositoryImpl(
    private val marketplaceApi: MarketplaceExternalApi
) : AutoInsuranceApiRepository {
    override suspend fun getWebViewUrl(
        campaign: String,
        source: String
    ): Try<WebUrlResponse> {
        // Only webviewUrl is carried into WebUrlResponse, and nothing is cached here.
        return marketplaceApi.getAutoInsuranceWebview(
            campaign = campaign,
            source = source
        )
            .toTry()
            .mapSuccess {
                WebUrlResponse(webUrl = it.webviewUrl)
            }
    }
}
