/*
 * Turns BankAssetsConfigVars and a JsonSerializer into a BankAssetsRepository through
 * BankConnectionDataModule and fails fast on a null result. The component calls the static
 * provideBankAssetsRepository directly, so it skips the providers held here.
 */
package com.ralvorio.data.bankconnection.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars;
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionDataModule_ProvideBankAssetsRepositoryFactory implements Factory {
    private final Provider bankAssetsConfigVarsVarProvider;
    private final Provider serializerProvider;

    public BankConnectionDataModule_ProvideBankAssetsRepositoryFactory(Provider bankAssetsConfigVarsVarProvider, Provider serializerProvider) {
        this.bankAssetsConfigVarsVarProvider = bankAssetsConfigVarsVarProvider;
        this.serializerProvider = serializerProvider;
    }

    public static BankConnectionDataModule_ProvideBankAssetsRepositoryFactory create(Provider bankAssetsConfigVarsVarProvider, Provider serializerProvider) {
        return new BankConnectionDataModule_ProvideBankAssetsRepositoryFactory(bankAssetsConfigVarsVarProvider, serializerProvider);
    }

    /**
     * Every call asks the module again, so each call yields whatever the module builds for these
     * inputs. The factory keeps nothing between calls.
     */
    public static BankAssetsRepository provideBankAssetsRepository(BankAssetsConfigVars bankAssetsConfigVarsVar, JsonSerializer serializer) {
        BankAssetsRepository repository = BankConnectionDataModule.INSTANCE.provideBankAssetsRepository(bankAssetsConfigVarsVar, serializer);
        // the module must not return null
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public BankAssetsRepository get() {
        // Both providers are queried on every get(). A provider that returns a new serializer each
        // time gives each repository its own serializer.
        return provideBankAssetsRepository((BankAssetsConfigVars) this.bankAssetsConfigVarsVarProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
