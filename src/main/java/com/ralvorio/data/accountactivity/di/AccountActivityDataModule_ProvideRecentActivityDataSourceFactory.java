/*
 * Produces the recent-activity FlowDataSource, keyed by Void and emitting
 * DomainRalvorioAccountActivityStreamAndBalanceResponse values, by passing a coroutine scope,
 * dispatcher, repository and clock to AccountActivityDataModule.INSTANCE. The factory keeps the
 * four providers it was created with. get resolves them in scope, dispatcher, repository, clock
 * order before calling the static method, which checks the module result for null.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountActivityDataModule_ProvideRecentActivityDataSourceFactory implements Factory {
    /**
     * Scope comes first in this factory, unlike the transfer-out factory; the constructor and
     * create must receive providers in this order because each raw Provider result is cast to a
     * fixed type in get.
     */
    private final Provider scopeProvider;
    private final Provider dispatcherProvider;
    private final Provider repoProvider;
    private final Provider clockProvider;

    public AccountActivityDataModule_ProvideRecentActivityDataSourceFactory(Provider scopeProvider, Provider dispatcherProvider, Provider repoProvider, Provider clockProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repoProvider = repoProvider;
        this.clockProvider = clockProvider;
    }

    public static AccountActivityDataModule_ProvideRecentActivityDataSourceFactory create(Provider scopeProvider, Provider dispatcherProvider, Provider repoProvider, Provider clockProvider) {
        return new AccountActivityDataModule_ProvideRecentActivityDataSourceFactory(scopeProvider, dispatcherProvider, repoProvider, clockProvider);
    }

    public static FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> provideRecentActivityDataSource(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, AccountActivityRepository accountActivityRepository, ClockProvider clockProvider) {
        FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> provideRecentActivityDataSource = AccountActivityDataModule.INSTANCE.provideRecentActivityDataSource(coroutineScope, coroutineDispatcher, accountActivityRepository, clockProvider);
        // Throws NullPointerException when the module yields null, so a null data source is never
        // returned or cached by the component.
        Preconditions.checkNotNullFromProvides(provideRecentActivityDataSource);
        return provideRecentActivityDataSource;
    }

    @Override
    public FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> get() {
        return provideRecentActivityDataSource((CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (AccountActivityRepository) this.repoProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
