/*
 * Builds a new BankAssetsRepositoryImpl on each get() call from a BankAssetsConfigVars provider
 * and a JsonSerializer provider. The config vars and the serializer are fetched from their
 * providers on every call.
 */
package com.ralvorio.data.bankconnection.datasource;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankAssetsRepositoryImpl_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider serializerProvider;

    /**
     * Here the order of the constructor parameters matches the order of the arguments that get()
     * passes on.
     */
    public BankAssetsRepositoryImpl_Factory(Provider configVarsProvider, Provider serializerProvider) {
        this.configVarsProvider = configVarsProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        return new BankAssetsRepositoryImpl((BankAssetsConfigVars) configVarsProvider.get(), (JsonSerializer) serializerProvider.get());
    }
}
