/*
 * Assembles the account activity data graph from a CoreComponent and a LibConfigVarsComponent and
 * exposes two repositories and two data sources. Builder collects both components, and build
 * refuses to proceed unless each was set. The Impl constructor wires every provider once in
 * initialize, wrapping the repositories, the coroutine scope and both data sources in DoubleCheck,
 * so each is created on first request and then reused for the life of that component. The
 * recent-activity and pending transfer-out sources therefore share one repository instance and one
 * scope.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.earninaccount.RalvorioAccountModule_ProvidesRalvorioAccountApiFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAccountActivityDataComponent {
    private DaggerAccountActivityDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private LibConfigVarsComponent libConfigVarsComponent;

        private Builder() {
        }

        public AccountActivityDataComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so
            // calling build before both setters fails rather than producing a half-wired
            // component.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new AccountActivityDataComponentImpl(this.coreComponent, this.libConfigVarsComponent);
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // Null is rejected at once: throw null raises a NullPointerException, so the field can
            // only hold a real component or stay unset.
            if (coreComponent != null) {
                this.coreComponent = coreComponent;
                return this;
            }
            throw null;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            if (libConfigVarsComponent != null) {
                this.libConfigVarsComponent = libConfigVarsComponent;
                return this;
            }
            throw null;
        }
    }

    public static final class AccountActivityDataComponentImpl implements AccountActivityDataComponent {
        /**
         * The provider fields are package-visible and raw; each getter below casts the result of
         * get to the interface type it returns.
         */
        Provider getAccountActivityConfigVarsProvider;
        Provider provideAccountActivityCoroutineScopeProvider;
        Provider provideAccountActivityRepositoryProvider;
        Provider providePaycheckRouterRepositoryProvider;
        Provider providePendingTransferOutActivityDataSourceProvider;
        Provider provideRecentActivityDataSourceProvider;
        Provider providesRalvorioAccountApiProvider;
        private final AccountActivityDataComponentImpl accountActivityDataComponentImpl;

        /**
         * Adapts LibConfigVarsComponent to a Provider without caching, so each get asks the
         * component again; since the repository is cached by DoubleCheck, this runs once per
         * component through that path.
         */
        public static final class GetAccountActivityConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetAccountActivityConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public AccountActivityConfigVar get() {
                AccountActivityConfigVar accountActivityConfigVars = this.libConfigVarsComponent.getAccountActivityConfigVars();
                // Throws NullPointerException if the config vars component returns null.
                Preconditions.checkNotNullFromComponent(accountActivityConfigVars);
                return accountActivityConfigVars;
            }
        }

        public AccountActivityDataComponentImpl(CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.accountActivityDataComponentImpl = this;
            initialize(coreComponent, libConfigVarsComponent);
        }

        /**
         * Order matters: each provider field is read and passed by value into later factories, so
         * assigning the API or config providers after the repository line would hand null into
         * create and fail only on the first get.
         */
        @SuppressWarnings("unchecked,rawtypes")
        private void initialize(CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent) {
            // The API provider is not wrapped in DoubleCheck, so the repository and the paycheck
            // router repository each obtain their API from their own call to this factory's get.
            this.providesRalvorioAccountApiProvider = new RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.getAccountActivityConfigVarsProvider = new GetAccountActivityConfigVarsProvider(libConfigVarsComponent);
            this.provideAccountActivityRepositoryProvider = DoubleCheck.provider(AccountActivityDataModule_ProvideAccountActivityRepositoryFactory.create(this.providesRalvorioAccountApiProvider, this.getAccountActivityConfigVarsProvider));
            // The scope is cached once, so both data sources below receive the same CoroutineScope
            // instance.
            this.provideAccountActivityCoroutineScopeProvider = DoubleCheck.provider(AccountActivityDataModule_ProvideAccountActivityCoroutineScopeFactory.create());
            // Dispatcher and clock factories are passed unwrapped, so each data source gets them
            // from its own get call; only the data source itself is cached.
            this.provideRecentActivityDataSourceProvider = DoubleCheck.provider(AccountActivityDataModule_ProvideRecentActivityDataSourceFactory.create(this.provideAccountActivityCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), this.provideAccountActivityRepositoryProvider, AccountActivityDataModule_ProvideClockProviderFactory.create()));
            this.providePaycheckRouterRepositoryProvider = DoubleCheck.provider(AccountActivityDataModule_ProvidePaycheckRouterRepositoryFactory.create(this.providesRalvorioAccountApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create()));
            this.providePendingTransferOutActivityDataSourceProvider = DoubleCheck.provider(AccountActivityDataModule_ProvidePendingTransferOutActivityDataSourceFactory.create(this.provideAccountActivityRepositoryProvider, this.provideAccountActivityCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), AccountActivityDataModule_ProvideClockProviderFactory.create()));
        }

        @Override
        public FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> getRecentActivityDataSource() {
            // Raw cast to FlowDataSource; the Void and response type arguments are not checked at
            // runtime.
            return (FlowDataSource) this.provideRecentActivityDataSourceProvider.get();
        }

        @Override
        public AccountActivityRepository getAccountActivityRepository() {
            return (AccountActivityRepository) this.provideAccountActivityRepositoryProvider.get();
        }

        @Override
        public TransferOutActivityDataSource getPendingTransferOutActivityDataSource() {
            return (TransferOutActivityDataSource) this.providePendingTransferOutActivityDataSourceProvider.get();
        }

        @Override
        public PaycheckRouterRepository getPaycheckRouterRepository() {
            return (PaycheckRouterRepository) this.providePaycheckRouterRepositoryProvider.get();
        }
    }
}
