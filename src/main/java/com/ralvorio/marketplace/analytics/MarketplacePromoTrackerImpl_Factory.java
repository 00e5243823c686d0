/*
 * Holds one Dagger Provider in a public final field; nothing else is stored or computed here.
 */
package com.ralvorio.marketplace.analytics;

import dagger.internal.Provider;

public final class MarketplacePromoTrackerImpl_Factory {
    public final Provider provider;

    public MarketplacePromoTrackerImpl_Factory(Provider provider) {
        this.provider = provider;
    }
}
