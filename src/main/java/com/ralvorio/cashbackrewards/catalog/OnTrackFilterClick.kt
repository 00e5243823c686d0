/*
 * Logs a map-view CTA click whose button context is "Filter" plus the filter name, alongside
 * funnel, flow and debit-card values.
 */
package com.ralvorio.cashbackrewards.catalog

internal class OnTrackFilterClick(
    private val viewModel: CashbackCatalogViewModel,
    private val filterName: String
) {
    suspend fun run() = with(viewModel) {
        tracker.trackUpsideOfferMapViewCtaClicked(
            funnelType = funnelType,
            upsideFlow = upsideFlow(),
            buttonContext = "Filter $filterName",
            hasDebitCard = hasDebitCard()
        )
    }
}
