/*
 * Builds a fresh CloseFriendsStrategyRegistry on every get() call from the Set that the injected
 * provider supplies.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class CloseFriendsStrategyRegistry_Factory implements Factory {
    public final Provider provider;

    public CloseFriendsStrategyRegistry_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is queried again on each call, so each registry receives whatever set it
        // returns at that moment.
        Set set = (Set) this.provider.get();
        return new CloseFriendsStrategyRegistry(set);
    }
}
