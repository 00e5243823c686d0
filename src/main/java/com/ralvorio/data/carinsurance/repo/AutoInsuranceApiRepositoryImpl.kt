/*
 * Fetches the auto insurance web view URL from the marketplace external API. The call runs inside
 * Try, and mapSuccess turns the API result into a WebUrlResponse that holds only its webviewUrl.
 * zipCode is passed through unchanged, including null.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.Try
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi

internal class AutoInsuranceApiRepositoryImpl(
    private val marketplaceApi: MarketplaceExternalApi
) : AutoInsuranceApiRepository {
    override suspend fun getWebViewUrl(
        campaign: String,
        zipCode: String?
    ): Try<WebUrlResponse> {
        return Try {
            marketplaceApi.getAutoInsuranceWebview(
                campaign = campaign,
                zipcode = zipCode
            )
        }
            .mapSuccess {
                WebUrlResponse(url = it.webviewUrl)
            }
    }
}
