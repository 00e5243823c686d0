/*
 * Wires the bank-connection data layer. The Builder takes an optional BankApiModule, which
 * defaults to a new instance, and a required LibConfigVarsComponent, then build() hands both to
 * BankConnectionDataComponentImpl. Its constructor stores them and runs initialize(), which links
 * the providers for the bank API, the earnings coroutine scope and the cached bank-selection data
 * source. Only the scope and the cached data source are wrapped in DoubleCheck, so each appears
 * once per component. The repository getters build new repositories and APIs on every call.
 */
package com.ralvorio.data.bankconnection.di;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars;
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.network.NetworkModule_ProvideBankApiUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.bankexternal.BankApiModule;
import com.ralvorio.network.bankexternal.BankApiModule_ProvidesBankApiFactory;
import com.ralvorio.network.bankexternal.api.BankExternalApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerBankConnectionDataComponent {

    /**
     * Holds the component inputs until build(). Both setters reject null at once, so a missing
     * value is left unset rather than stored as null.
     */
    public static final class Builder {
        private BankApiModule bankApiModule;
        private LibConfigVarsComponent libConfigVarsComponent;

        private Builder() {
        }

        /**
         * Optional: if this setter is never called, build() supplies a default BankApiModule.
         */
        public Builder bankApiModule(BankApiModule bankApiModule) {
            Preconditions.checkNotNullFromComponent(bankApiModule);
            this.bankApiModule = bankApiModule;
            return this;
        }

        public BankConnectionDataComponent build() {
            // Only the bank API module has a default. A missing config vars component makes
            // checkBuilderRequirement throw IllegalStateException instead of building a component.
            if (this.bankApiModule == null) {
                this.bankApiModule = new BankApiModule();
            }
            // the config vars component has no default and must have been set
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new BankConnectionDataComponentImpl(this.bankApiModule, this.libConfigVarsComponent);
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            Preconditions.checkNotNullFromComponent(libConfigVarsComponent);
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }
    }

    /**
     * Holds the providers that must be shared across calls. The getters otherwise rebuild their
     * objects each time from static factory methods.
     */
    public static final class BankConnectionDataComponentImpl implements BankConnectionDataComponent {
        private final BankApiModule bankApiModule;
        private final BankConnectionDataComponentImpl bankConnectionDataComponentImpl;
        /**
         * These provider fields are filled by initialize() during construction, so they are set
         * before any getter can run.
         */
        Provider provideEarningsDataCoroutineScopeProvider;
        private final LibConfigVarsComponent libConfigVarsComponent;
        Provider providesBankApiProvider;
        Provider providesPlaidBankSelectionCachedDataSourceProvider;

        private void initialize(BankApiModule bankApiModuleParam, LibConfigVarsComponent libConfigVarsComponentParam) {
            this.providesBankApiProvider = new BankApiModule_ProvidesBankApiFactory(bankApiModuleParam, NetworkModule_ProvideBankApiUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            // DoubleCheck memoizes the scope, so every consumer in this component shares the one
            // coroutine scope, created lazily on first use.
            this.provideEarningsDataCoroutineScopeProvider = DoubleCheck.provider(BankConnectionCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory.create());
            // The cached source is also memoized. Its bank API, default dispatcher and scope are
            // drawn from their providers once, on the first get(), and then kept for the
            // component's lifetime.
            this.providesPlaidBankSelectionCachedDataSourceProvider = DoubleCheck.provider(BankConnectionCachedDataSourceDataModule_ProvidesPlaidBankSelectionCachedDataSourceFactory.create(this.providesBankApiProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), this.provideEarningsDataCoroutineScopeProvider));
        }

        /**
         * Builds a bank external API on each call from the module, bank API URL, client and
         * serializer. This is a separate call from the provider that the cached data source uses.
         */
        public BankExternalApi bankExternalApi() {
            return BankApiModule_ProvidesBankApiFactory.providesBankApi(this.bankApiModule, (String) NetworkModule_ProvideBankApiUrlFactory.getInstance().get(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        @Override
        public BankAssetsRepository getBankAssetsRepository() {
            // A new BankAssetsConfigVars is constructed directly on every call instead of coming
            // from the config vars component.
            return BankConnectionDataModule_ProvideBankAssetsRepositoryFactory.provideBankAssetsRepository(new BankAssetsConfigVars(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        @Override
        public BankConnectionRepository getBankConnectionRepo() {
            // Each call creates a new repository with a freshly built native API and bank external
            // API. All such repositories share the single memoized bank-selection data source.
            return BankConnectionDataModule_ProvideBankConnectionRepositoryFactory.provideBankConnectionRepository(nativeApi(), bankExternalApi(), (CachedFlowDataSource) this.providesPlaidBankSelectionCachedDataSourceProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
        }

        @Override
        public BankSelectorRepository getBankSelectorRepository() {
            // The config vars are requested from the library component on every call. A null
            // answer is rejected on the next line with a NullPointerException rather than handed
            // to the module.
            BankSelectorConfigVars bankSelectorConfigVars = this.libConfigVarsComponent.getBankSelectorConfigVars();
            Preconditions.checkNotNullFromComponent(bankSelectorConfigVars);
            return BankConnectionDataModule_ProvideBankSelectorRepositoryFactory.provideBankSelectorRepository(bankSelectorConfigVars, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * Builds a native API client each time from the native URL, client and serializer, with no
         * caching at this level.
         */
        public NativeApi nativeApi() {
            return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        public BankConnectionDataComponentImpl(BankApiModule bankApiModuleParam, LibConfigVarsComponent libConfigVarsComponentParam) {
            this.bankConnectionDataComponentImpl = this;
            this.bankApiModule = bankApiModuleParam;
            this.libConfigVarsComponent = libConfigVarsComponentParam;
            // Runs after the fields are set, so every provider exists before the component is
            // returned from build().
            initialize(bankApiModuleParam, libConfigVarsComponentParam);
        }
    }

    private DaggerBankConnectionDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }
}
