/*
 * Produces the TransferOutActivityDataSource that the component exposes as the pending
 * transfer-out source, by handing a repository, coroutine scope, dispatcher and clock to
 * AccountActivityDataModule.INSTANCE. The four providers are held from construction, and each get
 * call resolves every one of them once, in the order repository, scope, dispatcher, clock,
 * matching the module method's parameters. The static method performs the module call and the null
 * check, so the instance path and direct callers follow the same rules.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountActivityDataModule_ProvidePendingTransferOutActivityDataSourceFactory implements Factory {
    private final Provider repoProvider;
    private final Provider scopeProvider;
    private final Provider dispatcherProvider;
    private final Provider clockProvider;

    public AccountActivityDataModule_ProvidePendingTransferOutActivityDataSourceFactory(Provider repoProvider, Provider scopeProvider, Provider dispatcherProvider, Provider clockProvider) {
        this.repoProvider = repoProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
    }

    public static AccountActivityDataModule_ProvidePendingTransferOutActivityDataSourceFactory create(Provider repoProvider, Provider scopeProvider, Provider dispatcherProvider, Provider clockProvider) {
        return new AccountActivityDataModule_ProvidePendingTransferOutActivityDataSourceFactory(repoProvider, scopeProvider, dispatcherProvider, clockProvider);
    }

    /**
     * Argument order here differs from the recent activity factory, which takes the scope first;
     * swapping providers in create would break the casts in get, because all four fields are raw
     * Provider types.
     */
    public static TransferOutActivityDataSource providePendingTransferOutActivityDataSource(AccountActivityRepository accountActivityRepository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, ClockProvider clockProvider) {
        TransferOutActivityDataSource providePendingTransferOutActivityDataSource = AccountActivityDataModule.INSTANCE.providePendingTransferOutActivityDataSource(accountActivityRepository, coroutineScope, coroutineDispatcher, clockProvider);
        Preconditions.checkNotNullFromProvides(providePendingTransferOutActivityDataSource);
        return providePendingTransferOutActivityDataSource;
    }

    @Override
    public TransferOutActivityDataSource get() {
        return providePendingTransferOutActivityDataSource((AccountActivityRepository) this.repoProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
