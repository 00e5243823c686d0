/*
 * Builds BankIconRepositoryAdapter objects for Dagger. Each get() call asks the stored provider
 * for a BankAssetsRepository and wraps it in a new adapter.
 */
package com.ralvorio.data.unifiedpayrouter.repo;

import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankIconRepositoryAdapter_Factory implements Factory {
    public final Provider bankAssetsRepositoryProvider;

    public BankIconRepositoryAdapter_Factory(Provider bankAssetsRepositoryProvider) {
        this.bankAssetsRepositoryProvider = bankAssetsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw Provider returns Object, so the cast is needed. A wrongly bound type fails here
        // with ClassCastException.
        return new BankIconRepositoryAdapter((BankAssetsRepository) this.bankAssetsRepositoryProvider.get());
    }
}
