/*
 * Dagger module that binds three interfaces to their implementations, so the marketplace promo
 * component can supply the interface types while Dagger constructs the implementation classes.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.analytics.MarketplacePromoTrackerImpl
import com.ralvorio.marketplace.disclosures.LandingPageDisclosuresFactory
import com.ralvorio.marketplace.disclosures.LandingPageDisclosuresFactoryImpl
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectTracker
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectTrackerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    @Binds
    fun bindLandingPageDisclosuresFactory(impl: LandingPageDisclosuresFactoryImpl): LandingPageDisclosuresFactory

    /**
     * Binds the tracker factory type rather than a tracker, so callers get
     * MarketplacePromoTrackerImpl.Factory and create trackers from it.
     */
    @Binds
    fun bindMarketplacePromoTrackerFactory(impl: MarketplacePromoTrackerImpl.Factory): MarketplacePromoTracker.Factory

    @Binds
    fun bindPartnerBanksRedirectTracker(impl: PartnerBanksRedirectTrackerImpl): PartnerBanksRedirectTracker
}
