/*
 * Creates the PaycheckRouterRepository from an account API and a JsonSerializer through
 * AccountActivityDataModule.INSTANCE. The factory stores the two providers given to create and
 * resolves both only inside get, then hands the values to the static method, which also serves
 * callers that already hold the dependencies. A null repository from the module throws
 * NullPointerException instead of being returned.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityDataModule_ProvidePaycheckRouterRepositoryFactory implements Factory {
    private final Provider ralvorioAccountApiProvider;
    /**
     * The component passes NetworkModule_ProvidesJsonSerializerFactory.create() here, in a
     * separate call from the one used to build the API provider.
     */
    private final Provider serializerProvider;

    public AccountActivityDataModule_ProvidePaycheckRouterRepositoryFactory(Provider ralvorioAccountApiProvider, Provider serializerProvider) {
        this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
        this.serializerProvider = serializerProvider;
    }

    public static AccountActivityDataModule_ProvidePaycheckRouterRepositoryFactory create(Provider ralvorioAccountApiProvider, Provider serializerProvider) {
        return new AccountActivityDataModule_ProvidePaycheckRouterRepositoryFactory(ralvorioAccountApiProvider, serializerProvider);
    }

    public static PaycheckRouterRepository providePaycheckRouterRepository(RalvorioAccountApi ralvorioAccountApi, JsonSerializer jsonSerializer) {
        PaycheckRouterRepository providePaycheckRouterRepository = AccountActivityDataModule.INSTANCE.providePaycheckRouterRepository(ralvorioAccountApi, jsonSerializer);
        Preconditions.checkNotNullFromProvides(providePaycheckRouterRepository);
        return providePaycheckRouterRepository;
    }

    @Override
    public PaycheckRouterRepository get() {
        return providePaycheckRouterRepository((RalvorioAccountApi) this.ralvorioAccountApiProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
