/*
 * Holds the three providers that the matching implementation reads to build the no-default tip
 * dial view model. It has no get method of its own, and its constructor takes analytics,
 * repository and cached repository in that order.
 */
package com.ralvorio.cashout.tip.nodefault.ui;

import dagger.internal.Provider;

public final class TipDialNoDefaultViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider cachedDataRepositoryProvider;
    public final Provider repositoryProvider;

    public TipDialNoDefaultViewModel_Factory(Provider analyticsProvider, Provider repositoryProvider, Provider cachedDataRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.cachedDataRepositoryProvider = cachedDataRepositoryProvider;
    }
}
