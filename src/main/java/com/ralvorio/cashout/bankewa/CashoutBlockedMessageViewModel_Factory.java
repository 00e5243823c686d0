/*
 * Dagger factory that creates a CashoutBlockedMessageViewModel on each get call, from a use case
 * and an analytics object fetched from its providers.
 */
package com.ralvorio.cashout.bankewa;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutBlockedMessageViewModel_Factory implements Factory {
    public final Provider<CashoutBlockedMessageAnalytics> analyticsProvider;
    public final Provider<CashoutBlockedMessageUseCase> useCaseProvider;

    /**
     * The first parameter is the use-case provider and the second is the analytics provider, the
     * reverse of the order the fields are declared in.
     */
    public CashoutBlockedMessageViewModel_Factory(Provider<CashoutBlockedMessageUseCase> provider, Provider<CashoutBlockedMessageAnalytics> provider2) {
        this.useCaseProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new CashoutBlockedMessageViewModel(this.useCaseProvider.get(), this.analyticsProvider.get());
    }
}
