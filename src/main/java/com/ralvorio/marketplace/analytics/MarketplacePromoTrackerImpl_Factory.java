package com.ralvorio.marketplace.analytics;

import dagger.internal.d;

public final class MarketplacePromoTrackerImpl_Factory {
    /**
     * Read by MarketplacePromoTrackerImpl_Factory_Impl, which calls get() on it once per create
     * call.
     */
    public final d provider;

    public MarketplacePromoTrackerImpl_Factory(d provider) {
        this.provider = provider;
    }
}
