package com.ralvorio.marketplace.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class MarketplacePromoTrackerImpl_Factory_Impl implements MarketplacePromoTrackerImpl.Factory {
    public final MarketplacePromoTrackerImpl_Factory factory;

    public MarketplacePromoTrackerImpl_Factory_Impl(MarketplacePromoTrackerImpl_Factory marketplacePromoTrackerImpl_Factory) {
        this.factory = marketplacePromoTrackerImpl_Factory;
    }

    @Override
    public final MarketplacePromoTrackerImpl create(String str, MarketplacePromoFunnel marketplacePromoFunnel) {
        // The provider is asked again on every create, and its value is cast to TrackingManager,
        // so any other type fails here with ClassCastException. str and the funnel are passed on
        // unchanged, in that order.
        return new MarketplacePromoTrackerImpl((TrackingManager) this.factory.provider.get(), str, marketplacePromoFunnel);
    }
}
