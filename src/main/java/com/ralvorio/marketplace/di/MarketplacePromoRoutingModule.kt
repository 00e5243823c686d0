/*
 * Registers the marketplace screens with the routing layer by mapping each fragment or intent key
 * class to the companion object that resolves it. Lookups go by key class, so each class maps to
 * one resolver.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.marketplace.MarketplacePromoActivity
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectBottomSheetFragment
import com.ralvorio.marketplace.previ.PreviMobileDisclosuresFragment
import com.ralvorio.marketplace.webview.MarketplaceWebViewActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object MarketplacePromoRoutingModule : BaseRoutingModule {
    /**
     * Both fragment screens resolve through their fragment's companion object.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.PreviMobileDisclosures::class.java to PreviMobileDisclosuresFragment.Companion,
            FragmentKey.PartnerBanksRedirectSheet::class.java to PartnerBanksRedirectBottomSheetFragment.Companion,
        )

    /**
     * MarketplacePromoTemplate keys, such as those built by PreviMobileStatusProvider, resolve
     * through MarketplacePromoActivity.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.MarketplacePromoTemplate::class.java to MarketplacePromoActivity.Companion,
            IntentKey.MarketplaceWebview::class.java to MarketplaceWebViewActivity.Companion,
        )
}
