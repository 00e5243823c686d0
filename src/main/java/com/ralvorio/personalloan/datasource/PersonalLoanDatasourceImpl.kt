/*
 * Fetches the personal loan web view URL for a campaign from the marketplace repository and turns
 * the Try result into a UrlState, reporting each outcome to the monitor.
 */
package com.ralvorio.personalloan.datasource

import com.ralvorio.core.Try
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.utils.UrlState

class PersonalLoanDatasourceImpl(
    private val marketplaceRepository: MarketplaceRepository,
    private val monitor: PersonalLoanMonitor
) : PersonalLoanDatasource {

    override suspend fun fetchWebViewUrl(campaign: String): UrlState {
        // Starts the web URL trace for this campaign first; the success or failure call below
        // stops it.
        monitor.cancelWebUrlLoad(campaign)
        // The request always targets the PersonalMinusLoan product path with an empty parameter
        // map; only the campaign varies between calls.
        return when (
            val result = marketplaceRepository.getWebUrl(
                campaign,
                MarketplaceProductPath.PersonalMinusLoan,
                MarketplaceWebViewRequest(emptyMap())
            )
        ) {
            is Try.Success -> {
                monitor.recordWebUrlLoadSuccess(campaign)
                UrlState.Loaded(result.value.webviewUrl)
            }
            is Try.Failure -> {
                // The exception is not rethrown: callers see NotLoaded, and only the monitor
                // receives the error details.
                monitor.recordWebUrlLoadFailure(result.exception, campaign)
                UrlState.NotLoaded
            }
        }
    }
}
