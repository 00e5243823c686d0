/*
 * Assembles the bank-connection feature's object graph. The Builder gathers six parent components,
 * and build refuses to continue until every one is set. It then creates
 * AcpRepaymentBankConnectionComponentImpl, whose constructor runs initialize once to link the
 * providers. The two public getters return the home and bottom-sheet view-model factories from
 * that wiring.
 */
package com.ralvorio.acprepaymentbankconnection.di;

import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetViewModel;
import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetViewModel_Factory;
import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetViewModel_Factory_Impl;
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel;
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel_Factory;
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel_Factory_Impl;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherComponent;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.acprepaymentbankconnection.usecase.impl.FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl_Factory;
import com.ralvorio.platform.di.PlatformComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerAcpRepaymentBankConnectionComponent {
    /**
     * Private, so instances come only through builder() and the nested types.
     */
    private DaggerAcpRepaymentBankConnectionComponent() {}

    public static Builder builder() {
        // The int argument selects the public constructor, which only delegates to the private
        // no-argument one.
        return new Builder(0);
    }

    public static final class Builder {
        /**
         * All six fields start null and are filled by the matching setter. A second call to the
         * same setter replaces the earlier value.
         */
        private CoreMigrationComponent coreMigrationComponent;

        private DispatcherComponent dispatcherComponent;

        private BankConnectionDataComponent bankConnectionDataComponent;

        private HomeDataComponent homeDataComponent;

        private LibConfigVarsComponent libConfigVarsComponent;

        private PlatformComponent platformComponent;

        public Builder coreMigrationComponent(
                CoreMigrationComponent coreMigrationComponent) {
            // getClass() on a null argument throws NullPointerException, so a setter never stores
            // null. The other five setters use the same check.
            coreMigrationComponent.getClass();
            this.coreMigrationComponent = coreMigrationComponent;
            return this;
        }

        public Builder dispatcherComponent(
                DispatcherComponent dispatcherComponent) {
            dispatcherComponent.getClass();
            this.dispatcherComponent = dispatcherComponent;
            return this;
        }

        public Builder bankConnectionDataComponent(
                BankConnectionDataComponent bankConnectionDataComponent) {
            bankConnectionDataComponent.getClass();
            this.bankConnectionDataComponent = bankConnectionDataComponent;
            return this;
        }

        public Builder homeDataComponent(
                HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        public Builder libConfigVarsComponent(
                LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        public Builder platformComponent(
                PlatformComponent platformComponent) {
            platformComponent.getClass();
            this.platformComponent = platformComponent;
            return this;
        }

        /**
         * If any field is still null, checkBuilderRequirement throws IllegalStateException naming
         * that class. The checks run in field order, so when several are missing the first unset
         * one is reported. Each call builds a new component with its own separate provider graph.
         */
        public AcpRepaymentBankConnectionComponent build() {
            Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
            Preconditions.checkBuilderRequirement(this.dispatcherComponent, DispatcherComponent.class);
            Preconditions.checkBuilderRequirement(this.bankConnectionDataComponent, BankConnectionDataComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
            return new AcpRepaymentBankConnectionComponentImpl(this.coreMigrationComponent, this.dispatcherComponent, this.bankConnectionDataComponent, this.homeDataComponent, this.libConfigVarsComponent, this.platformComponent);
        }

        /**
         * The parameter is never read.
         */
        public Builder(int ignored) {
            this();
        }

        private Builder() {}
    }

    /**
     * Holds the providers linked once in the constructor. The getters read from them afterwards.
     */
    public static final class AcpRepaymentBankConnectionComponentImpl implements AcpRepaymentBankConnectionComponent {
        private final AcpRepaymentBankConnectionComponentImpl acpRepaymentBankConnectionComponentImpl;

        Provider getHomeRepositoryProvider;

        Provider getBankConnectionRepoProvider;

        Provider acpRepaymentBankInfoGatewayImplProvider;

        Provider fetchAcpRepaymentBottomSheetScreenModelUseCaseImplProvider;

        AcpRepaymentBankConnectionBottomSheetViewModel_Factory acpRepaymentBankConnectionBottomSheetViewModelProvider;

        /**
         * Wraps the home view-model factory. It is created first in initialize, which is why the
         * bottom-sheet one is factoryProvider2.
         */
        Provider factoryProvider;

        AcpRepaymentBankConnectionHomeViewModel_Factory acpRepaymentBankConnectionHomeViewModelProvider;

        Provider factoryProvider2;

        @Override
        public AcpRepaymentBankConnectionBottomSheetViewModel.Factory getAcpRepaymentBankConnectionBottomSheetViewModelFactory() {
            // InstanceFactory returns the object it was created with, so each call yields the same
            // factory instance.
            return (AcpRepaymentBankConnectionBottomSheetViewModel.Factory)this.factoryProvider2.get();
        }

        @Override
        public AcpRepaymentBankConnectionHomeViewModel.Factory getAcpRepaymentBankConnectionHomeViewModelFactory() {
            return (AcpRepaymentBankConnectionHomeViewModel.Factory)this.factoryProvider.get();
        }

        /**
         * Providers are created in dependency order. For the bottom sheet, homeDataComponent and
         * bankConnectionDataComponent feed two repository adapters. Those feed the gateway
         * factory, then the use-case factory, then the bottom-sheet view-model factory, and
         * finally its Impl wrapped in factoryProvider2. initialize itself calls get on none of
         * them.
         */
        private void initialize(CoreMigrationComponent coreMigrationComponent, DispatcherComponent dispatcherComponent, BankConnectionDataComponent bankConnectionDataComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, PlatformComponent platformComponent) {
            // getInstance takes no arguments, so this component supplies nothing to the home view
            // model factory.
            this.acpRepaymentBankConnectionHomeViewModelProvider = AcpRepaymentBankConnectionHomeViewModel_Factory.getInstance();
            this.factoryProvider = InstanceFactory.create(new AcpRepaymentBankConnectionHomeViewModel_Factory_Impl(this.acpRepaymentBankConnectionHomeViewModelProvider));
            this.getHomeRepositoryProvider = (Provider)new GetHomeRepositoryProvider(homeDataComponent);
            this
                    .getBankConnectionRepoProvider = (Provider)new GetBankConnectionRepoProvider(bankConnectionDataComponent);
            this
                    .acpRepaymentBankInfoGatewayImplProvider = AcpRepaymentBankInfoGatewayImpl_Factory.create(this.getHomeRepositoryProvider, this.getBankConnectionRepoProvider);
            this
                    .fetchAcpRepaymentBottomSheetScreenModelUseCaseImplProvider = (Provider)new FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl_Factory(this.acpRepaymentBankInfoGatewayImplProvider);
            // Kept as the concrete factory type because the Factory_Impl constructor on the next
            // line takes it directly.
            this.acpRepaymentBankConnectionBottomSheetViewModelProvider = new AcpRepaymentBankConnectionBottomSheetViewModel_Factory(this.fetchAcpRepaymentBottomSheetScreenModelUseCaseImplProvider);
            this.factoryProvider2 = InstanceFactory.create(new AcpRepaymentBankConnectionBottomSheetViewModel_Factory_Impl(this.acpRepaymentBankConnectionBottomSheetViewModelProvider));
        }

        public AcpRepaymentBankConnectionComponentImpl(CoreMigrationComponent coreMigrationComponent, DispatcherComponent dispatcherComponent, BankConnectionDataComponent bankConnectionDataComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, PlatformComponent platformComponent) {
            // The self-reference is set before initialize runs.
            this.acpRepaymentBankConnectionComponentImpl = this;
            initialize(coreMigrationComponent, dispatcherComponent, bankConnectionDataComponent, homeDataComponent, libConfigVarsComponent, platformComponent);
        }

        /**
         * Adapts HomeDataComponent to a Provider. Each get asks the component again, so whether
         * callers share one repository depends on that component. A null result throws
         * NullPointerException through checkNotNullFromComponent.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            @Override
            public HomeRepository get() {
                HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(homeRepository);
                return homeRepository;
            }

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }
        }

        /**
         * Same adapter pattern as GetHomeRepositoryProvider, applied to
         * BankConnectionDataComponent.getBankConnectionRepo, with the same null check on each get.
         */
        public static final class GetBankConnectionRepoProvider implements Provider {
            private final BankConnectionDataComponent bankConnectionDataComponent;

            @Override
            public BankConnectionRepository get() {
                BankConnectionRepository bankConnectionRepo = this.bankConnectionDataComponent.getBankConnectionRepo();
                Preconditions.checkNotNullFromComponent(bankConnectionRepo);
                return bankConnectionRepo;
            }

            public GetBankConnectionRepoProvider(BankConnectionDataComponent bankConnectionDataComponent) {
                this.bankConnectionDataComponent = bankConnectionDataComponent;
            }
        }
    }
}
