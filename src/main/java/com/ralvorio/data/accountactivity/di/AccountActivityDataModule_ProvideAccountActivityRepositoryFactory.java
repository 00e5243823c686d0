/*
 * Builds an AccountActivityRepository from an account API and the account activity config var by
 * delegating to AccountActivityDataModule.INSTANCE. An instance holds two providers and resolves
 * them only when get runs, so the dependencies are fetched at each call. The static
 * provideAccountActivityRepository lets callers pass values they already hold, and it applies the
 * same non-null check.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityDataModule_ProvideAccountActivityRepositoryFactory implements Factory {
    /**
     * Yields the RalvorioAccountApi; because the field is a raw Provider, get casts its result,
     * and a wrongly ordered binding would fail with ClassCastException at that cast.
     */
    private final Provider ralvorioAccountApiProvider;
    private final Provider accountActivityConfigVarProvider;

    public AccountActivityDataModule_ProvideAccountActivityRepositoryFactory(Provider ralvorioAccountApiProvider, Provider accountActivityConfigVarProvider) {
        this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
        this.accountActivityConfigVarProvider = accountActivityConfigVarProvider;
    }

    public static AccountActivityDataModule_ProvideAccountActivityRepositoryFactory create(Provider ralvorioAccountApiProvider, Provider accountActivityConfigVarProvider) {
        return new AccountActivityDataModule_ProvideAccountActivityRepositoryFactory(ralvorioAccountApiProvider, accountActivityConfigVarProvider);
    }

    public static AccountActivityRepository provideAccountActivityRepository(RalvorioAccountApi ralvorioAccountApi, AccountActivityConfigVar accountActivityConfigVar) {
        AccountActivityRepository provideAccountActivityRepository = AccountActivityDataModule.INSTANCE.provideAccountActivityRepository(ralvorioAccountApi, accountActivityConfigVar);
        // A null repository from the module throws here instead of being returned.
        Preconditions.checkNotNullFromProvides(provideAccountActivityRepository);
        return provideAccountActivityRepository;
    }

    @Override
    public AccountActivityRepository get() {
        return provideAccountActivityRepository((RalvorioAccountApi) this.ralvorioAccountApiProvider.get(), (AccountActivityConfigVar) this.accountActivityConfigVarProvider.get());
    }
}
