package com.ralvorio.marketplace.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class MarketplacePromoTrackerImpl_Factory_Impl implements MarketplacePromoTrackerImpl.Factory {
    public final MarketplacePromoTrackerImpl_Factory factory;

    public MarketplacePromoTrackerImpl_Factory_Impl(MarketplacePromoTrackerImpl_Factory factory) {
        this.factory = factory;
    }

    @Override
    public final MarketplacePromoTrackerImpl create(String listingId, MarketplacePromoFunnel funnelType) {
        // The provider is asked again on every create, and its value is cast to TrackingManager,
        // so any other type fails here with ClassCastException. listingId and the funnel are passed
        // on unchanged, in that order.
        return new MarketplacePromoTrackerImpl((TrackingManager) this.factory.provider.get(), listingId, funnelType);
    }
}
