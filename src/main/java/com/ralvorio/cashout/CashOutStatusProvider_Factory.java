/*
 * Dagger factory that builds a new CashOutStatusProvider on each get call, passing it the
 * HomeRepository taken from its single provider.
 */
package com.ralvorio.cashout;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutStatusProvider_Factory implements Factory {
    public final Provider homeRepositoryProvider;

    public CashOutStatusProvider_Factory(final Provider provider) {
        this.homeRepositoryProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is untyped, so the cast fails with ClassCastException if it is bound to
        // anything but a HomeRepository.
        return new CashOutStatusProvider((HomeRepository)this.homeRepositoryProvider.get());
    }
}
