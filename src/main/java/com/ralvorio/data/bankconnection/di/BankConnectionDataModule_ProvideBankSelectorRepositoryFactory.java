/*
 * Produces a BankSelectorRepository from BankSelectorConfigVars and a JsonSerializer by delegating
 * to BankConnectionDataModule, and turns a null module result into an immediate failure. The
 * component uses the static method, passing config vars from the library config vars component.
 */
package com.ralvorio.data.bankconnection.di;

import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionDataModule_ProvideBankSelectorRepositoryFactory implements Factory {
    private final Provider bankSelectorConfigVarsProvider;
    private final Provider serializerProvider;

    public BankConnectionDataModule_ProvideBankSelectorRepositoryFactory(Provider bankSelectorConfigVarsProvider, Provider serializerProvider) {
        this.bankSelectorConfigVarsProvider = bankSelectorConfigVarsProvider;
        this.serializerProvider = serializerProvider;
    }

    public static BankConnectionDataModule_ProvideBankSelectorRepositoryFactory create(Provider bankSelectorConfigVarsProvider, Provider serializerProvider) {
        return new BankConnectionDataModule_ProvideBankSelectorRepositoryFactory(bankSelectorConfigVarsProvider, serializerProvider);
    }

    /**
     * Nothing is cached: a repeated call goes back to the module with the given config vars and
     * serializer.
     */
    public static BankSelectorRepository provideBankSelectorRepository(BankSelectorConfigVars bankSelectorConfigVars, JsonSerializer serializer) {
        BankSelectorRepository repository = BankConnectionDataModule.INSTANCE.provideBankSelectorRepository(bankSelectorConfigVars, serializer);
        // the module must not return null
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public BankSelectorRepository get() {
        // The values come from two untyped providers, and the casts are the only type check.
        // Swapping the providers would throw ClassCastException here.
        return provideBankSelectorRepository((BankSelectorConfigVars) this.bankSelectorConfigVarsProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
