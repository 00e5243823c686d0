/*
 * Logs a location-access CTA click with the modal type's analytics label, the caller's source as
 * button context, and funnel, flow and debit-card values.
 */
package com.ralvorio.cashbackrewards.catalog

import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType

internal class TrackLocationAccessCta(
    private val viewModel: CashbackCatalogViewModel,
    private val locationType: LocationModalType?,
    private val source: String
) {
    suspend fun run() = with(viewModel) {
        tracker.trackUpsideOfferLocationAccessCtaClicked(
            funnelType = funnelType,
            locationPermission = locationType?.toAnalyticsLabel().orEmpty(),
            hasDebitCard = hasDebitCard(),
            upsideFlow = upsideFlow(),
            buttonContext = source
        )
    }
}
