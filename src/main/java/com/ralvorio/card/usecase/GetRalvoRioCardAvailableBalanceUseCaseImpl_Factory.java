package com.ralvorio.card.usecase;

import com.ralvorio.data.home.RalvorioAccountApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRalvoRioCardAvailableBalanceUseCaseImpl_Factory implements Factory {
    public final Provider dataSourceProvider;

    public GetRalvoRioCardAvailableBalanceUseCaseImpl_Factory(Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // A new use case is built on every get(). A provider that yields anything but an
        // RalvorioAccountApiDataSource fails here with ClassCastException.
        return new GetRalvoRioCardAvailableBalanceUseCaseImpl((RalvorioAccountApiDataSource) this.dataSourceProvider.get());
    }
}
