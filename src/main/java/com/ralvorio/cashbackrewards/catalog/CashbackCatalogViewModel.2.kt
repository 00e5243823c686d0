package com.ralvorio.cashbackrewards.catalog

/**
 * Records that the user tapped the map view CTA with the given [ctaText].
 */
context(viewModel: CashbackCatalogViewModel)
/**
 * Needs a CashbackCatalogViewModel as context receiver; funnel, card and flow parameters all come
 * from it.
 */
suspend fun trackMapViewCTA(ctaText: String) {
    val vm = viewModel
    val tracker = vm.tracker
    tracker.trackUpsideOfferMapViewCtaClicked(
        funnelType = vm.funnelType,
        cardHiddenState = vm.hasDebitCard(),
        ctaTypeParameterType = vm.upsideFlow(),
        ctaText = ctaText,
    )
}
