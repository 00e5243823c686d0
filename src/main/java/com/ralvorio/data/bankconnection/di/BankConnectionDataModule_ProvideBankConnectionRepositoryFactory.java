/*
 * Assembles the BankConnectionRepository from four collaborators: the native API, the bank
 * external API, the cached bank-selection data source and the logger manager. The module builds
 * the repository, and the null check stops a null result from spreading. The static method is the
 * path the component uses. The instance get() path reads each dependency from a provider at call
 * time instead.
 */
package com.ralvorio.data.bankconnection.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.network.bankexternal.api.BankExternalApi;
import com.ralvorio.network.bankexternal.model.BankSelection;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionDataModule_ProvideBankConnectionRepositoryFactory implements Factory {
    private final Provider apiProvider;
    private final Provider bankExternalApiProvider;
    private final Provider loggingProvider;
    private final Provider plaidBankSelectionCachedDataSourceProvider;

    /**
     * The constructor order is API, bank external API, cached data source, logger. create() and
     * the static method use the same order, and get() relies on it.
     */
    public BankConnectionDataModule_ProvideBankConnectionRepositoryFactory(Provider apiProvider, Provider bankExternalApiProvider, Provider plaidBankSelectionCachedDataSourceProvider, Provider loggingProvider) {
        this.apiProvider = apiProvider;
        this.bankExternalApiProvider = bankExternalApiProvider;
        this.plaidBankSelectionCachedDataSourceProvider = plaidBankSelectionCachedDataSourceProvider;
        this.loggingProvider = loggingProvider;
    }

    public static BankConnectionDataModule_ProvideBankConnectionRepositoryFactory create(Provider apiProvider, Provider bankExternalApiProvider, Provider plaidBankSelectionCachedDataSourceProvider, Provider loggingProvider) {
        return new BankConnectionDataModule_ProvideBankConnectionRepositoryFactory(apiProvider, bankExternalApiProvider, plaidBankSelectionCachedDataSourceProvider, loggingProvider);
    }

    /**
     * The result is whatever the module builds from these four arguments. Only null is rejected
     * here, so any validation of the arguments themselves happens in the module.
     */
    public static BankConnectionRepository provideBankConnectionRepository(NativeApi api, BankExternalApi bankExternalApi, CachedFlowDataSource<Void, BankSelection> plaidBankSelectionCachedDataSource, LoggerManager logging) {
        BankConnectionRepository repository = BankConnectionDataModule.INSTANCE.provideBankConnectionRepository(api, bankExternalApi, plaidBankSelectionCachedDataSource, logging);
        // the module must not return null
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public BankConnectionRepository get() {
        // The data source cast drops its generic parameters, so a mismatched source provider is
        // not caught here. Because the source provider is read on every call, the repository gets
        // a single shared source when the provider is memoized.
        return provideBankConnectionRepository((NativeApi) this.apiProvider.get(), (BankExternalApi) this.bankExternalApiProvider.get(), (CachedFlowDataSource<Void, BankSelection>) this.plaidBankSelectionCachedDataSourceProvider.get(), (LoggerManager) this.loggingProvider.get());
    }
}
