/*
 * Dagger factory that builds a new RescheduleGoPassDebitFirstTimeUseCaseImpl on each get call from
 * config vars, the subscription info repository and a coroutine dispatcher.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory implements Factory {
    public final Provider varsProvider;
    public final Provider repositoryProvider;
    public final Provider scopeProvider;

    public RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory(Provider varsProvider, Provider repositoryProvider, Provider scopeProvider) {
        this.varsProvider = varsProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The provider named scopeProvider yields the CoroutineDispatcher. All three values are
        // pulled fresh on every call, in the order the constructor takes them, and a wrong type
        // throws ClassCastException.
        return new RescheduleGoPassDebitFirstTimeUseCaseImpl((GoPassConfigVars) this.varsProvider.get(), (GoPassSubscriptionInfoRepository) this.repositoryProvider.get(), (CoroutineDispatcher) this.scopeProvider.get());
    }
}
