/*
 * Builds the object graph that hands out a BankLoginViewModel.Factory. The Builder collects three
 * dependency components, and build checks that each is set before passing them to
 * BankConnectionComponentImpl. Its constructor wires a chain of providers once: the network
 * factories feed the native API provider, which feeds the login and account repositories; those
 * feed the bank account list use case, which, together with the payroll-active use case and the
 * payroll config, feeds the view model factory. Values from the three components are fetched
 * through small adapter providers that reject null, and getBankLoginViewModelFactory returns one
 * shared factory.
 */
package com.ralvorio.bankconnection.di;

import com.welmetor.v2.ApiModule_ProvidesNativeApiFactory;
import com.ralvorio.bankconnection.login.BankLoginViewModel;
import com.ralvorio.bankconnection.login.BankLoginViewModel_Factory;
import com.ralvorio.bankconnection.login.BankLoginViewModel_Factory_Impl;
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class DaggerBankConnectionComponent {

    /**
     * Mutable holder for the three components; each setter returns the same Builder so calls can
     * be chained in any order before build.
     */
    public static final class Builder {
        private BankOrchestrationDataComponent bankOrchestrationDataComponent;
        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;

        /**
         * The int argument is never read; it only makes this public constructor distinct from the
         * private no-arg one it delegates to.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public final Builder bankOrchestrationDataComponent(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
            // Throws if null.
            bankOrchestrationDataComponent.getClass();
            // Calling a setter again replaces the earlier component.
            this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            return this;
        }

        public final Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            // Throws if null.
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        public final Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            // Throws if null.
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Fails with an exception naming the first unset component class, checked in the order
         * below, so a Builder with only two setters called never yields a component.
         */
        public final BankConnectionComponent build() {
            Preconditions.checkBuilderRequirement(this.bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
            Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new BankConnectionComponentImpl(this.bankOrchestrationDataComponent, this.ralvoRioPayrollDataComponent, this.libConfigVarsComponent);
        }
    }

    private DaggerBankConnectionComponent() {
    }

    /**
     * Passes 0 only to reach the public constructor; the value has no effect.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Holds every provider for the graph; all of them are created once in the constructor and
     * reused for the component's lifetime.
     */
    public static final class BankConnectionComponentImpl implements BankConnectionComponent {
        private final BankConnectionComponentImpl bankConnectionComponentImpl;
        Provider factoryProvider;
        Provider getBankAccountListUseCaseImplProvider;
        Provider getBankOrchestrationExternalRepositoryProvider;
        Provider getRalvoRioPayrollConfigProvider;
        Provider isActiveRalvoRioPayrollUseCaseProvider;
        /**
         * Kept as its concrete type because it is wrapped by BankLoginViewModel_Factory_Impl
         * below.
         */
        BankLoginViewModel_Factory bankLoginViewModelProvider;
        Provider provideBankAccountRepositoryProvider;
        Provider provideBankLoginRepositoryProvider;
        Provider providesNativeApiProvider;

        public BankConnectionComponentImpl(BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.bankConnectionComponentImpl = this;
            initialize(bankOrchestrationDataComponent, ralvoRioPayrollDataComponent, libConfigVarsComponent);
        }

        /**
         * Order matters: each factory receives references to providers already assigned, so moving
         * a line above the provider it uses would capture null.
         */
        private void initialize(BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, LibConfigVarsComponent libConfigVarsComponent) {
            // The native API provider is built from the URL, HTTP client and JSON serializer
            // factories.
            ApiModule_ProvidesNativeApiFactory nativeApiProvider = new ApiModule_ProvidesNativeApiFactory(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.providesNativeApiProvider = nativeApiProvider;
            // The login repository gets the native API provider plus its own JSON serializer
            // factory.
            BankConnectionModule_ProvideBankLoginRepositoryFactory bankLoginRepositoryFactory = BankConnectionModule_ProvideBankLoginRepositoryFactory.create(nativeApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
            this.provideBankLoginRepositoryProvider = bankLoginRepositoryFactory;
            // The account repository depends on the login repository provider as well as the
            // native API and tracking manager.
            this.provideBankAccountRepositoryProvider = BankConnectionModule_ProvideBankAccountRepositoryFactory.create(this.providesNativeApiProvider, bankLoginRepositoryFactory, PlatformModule_ProvideTrackingManagerFactory.create());
            // Adapts the orchestration component into a Provider so the use case factory can take
            // it like the other inputs.
            this.getBankOrchestrationExternalRepositoryProvider = new GetBankOrchestrationExternalRepositoryProvider(bankOrchestrationDataComponent);
            this.getBankAccountListUseCaseImplProvider = new GetBankAccountListUseCaseImpl_Factory(this.provideBankAccountRepositoryProvider, this.getBankOrchestrationExternalRepositoryProvider);
            this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
            this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponent);
            // The view model factory combines the account list use case, the payroll-active use
            // case and the payroll config.
            BankLoginViewModel_Factory bankLoginViewModelFactory = new BankLoginViewModel_Factory(this.getBankAccountListUseCaseImplProvider, this.isActiveRalvoRioPayrollUseCaseProvider, this.getRalvoRioPayrollConfigProvider);
            this.bankLoginViewModelProvider = bankLoginViewModelFactory;
            // InstanceFactory stores this one Impl object, so later get calls return it rather
            // than building a new one.
            this.factoryProvider = InstanceFactory.create(new BankLoginViewModel_Factory_Impl(bankLoginViewModelFactory));
        }

        /**
         * Each call returns the same BankLoginViewModel.Factory instance held by factoryProvider.
         */
        @Override
        public final BankLoginViewModel.Factory getBankLoginViewModelFactory() {
            return (BankLoginViewModel.Factory) this.factoryProvider.get();
        }

        /**
         * Calls the orchestration component on every get instead of caching, so each request
         * reflects what that component returns at that time.
         */
        public static final class GetBankOrchestrationExternalRepositoryProvider implements Provider<BankOrchestrationExternalRepository> {
            private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

            public GetBankOrchestrationExternalRepositoryProvider(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
                this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            }

            @Override
            public final BankOrchestrationExternalRepository get() {
                BankOrchestrationExternalRepository bankOrchestrationExternalRepository = this.bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
                // Throws if the component returned null, so a missing binding fails here instead
                // of later inside a consumer.
                Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
                return bankOrchestrationExternalRepository;
            }
        }

        /**
         * Like the repository adapter above, it asks the payroll data component anew on each get
         * and rejects null.
         */
        public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            }

            @Override
            public final IsActiveRalvoRioPayrollUseCase get() {
                IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = this.ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
                Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
                return activeRalvoRioPayrollUseCase;
            }
        }

        /**
         * Reads the payroll config from the config component on each get, rejecting a null result.
         */
        public static final class GetRalvoRioPayrollConfigProvider implements Provider<RalvoRioPayrollConfig> {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final RalvoRioPayrollConfig get() {
                RalvoRioPayrollConfig ralvoRioPayrollConfig = this.libConfigVarsComponent.getRalvoRioPayrollConfig();
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
                return ralvoRioPayrollConfig;
            }
        }
    }
}
