/*
 * Builds the linked-accounts object graph. A builder collects twelve parent components and checks
 * that each one was set. It then constructs a component whose two initialize steps turn parent
 * accessors into providers and chain them into use case, monitor, tracker, sorter and view model
 * factories. Dependencies wrapped in DoubleCheck (the monitor, aggregator, event tracker, sorter,
 * view model monitor and paycheck router config vars) are created once and then shared by every
 * consumer in this component, while the plain factories create a new object on each get. Callers
 * reach the graph only through three accessors, and two of them hand back the same view model
 * factory.
 */
package com.ralvorio.linkedaccounts.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherComponent;
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitorImpl_Factory;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitorImpl_Factory;
import com.ralvorio.linkedaccounts.processor.impl.VirtualAccountDataProcessor_Factory;
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTrackerImpl_Factory;
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregatorImpl_Factory;
import com.ralvorio.linkedaccounts.ui.sorting.LinkedAccountsScreenModelSorter_Factory;
import com.ralvorio.linkedaccounts.usecase.BuildInteractionTrackingPayloadUseCase_Factory;
import com.ralvorio.linkedaccounts.usecase.CanShowRalvoRioPayrollDebitCardUseCase_Factory;
import com.ralvorio.linkedaccounts.usecase.FetchBankConnectionsUseCase_Factory;
import com.ralvorio.linkedaccounts.usecase.FetchBankTagTypesUseCase_Factory;
import com.ralvorio.linkedaccounts.usecase.FetchDebitCardInfoUseCase_Factory;
import com.ralvorio.linkedaccounts.usecase.FetchRalvoRioPayrollInfoUseCase_Factory;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel_Factory;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel_Factory_Impl;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel_Factory;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerLinkedAccountsComponent {
    /**
     * The private constructor means nothing creates this outer class; builder() is the only way
     * in.
     */
    private DaggerLinkedAccountsComponent() {
    }

    /**
     * Each call returns a fresh Builder whose component fields all start as null, so every
     * component must be set again before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds every provider for one built graph. The DoubleCheck caches live in these fields, so
     * two instances built from the same builder share the parent components but not the cached
     * monitor, tracker, aggregator or sorter.
     */
    public static final class LinkedAccountsComponentImpl implements LinkedAccountsComponent {
        /**
         * Fields use the raw Provider type, so the compiler cannot check what each one yields; the
         * accessors below cast their results, and a provider of the wrong kind would only fail at
         * that cast.
         */
        Provider bindLinkedAccountsEventTrackerProvider;
        Provider bindLinkedAccountsMonitorProvider;
        Provider bindLinkedAccountsScreenModelAggregatorProvider;
        Provider bindLinkedAccountsScreenModelSorterProvider;
        Provider bindLinkedAccountsViewModelMonitorProvider;
        Provider canShowRalvoRioPayrollDebitCardUseCaseProvider;
        /**
         * Holds the home view model factory wrapped in an InstanceFactory, so every get returns
         * the same factory object.
         */
        Provider factoryProvider;
        /**
         * Holds the account view model factory that both view model accessors below return.
         */
        Provider factoryProvider2;
        Provider fetchBankConnectionsUseCaseProvider;
        Provider fetchBankTagTypesUseCaseProvider;
        Provider fetchDebitCardInfoUseCaseProvider;
        Provider fetchRalvoRioPayrollInfoUseCaseProvider;
        Provider getBankAssetsRepositoryProvider;
        Provider getBankOrchestrationExternalRepositoryProvider;
        Provider getRalvoRioPayrollConfigProvider;
        Provider getRalvoRioPayrollRepositoryProvider;
        Provider getHomeRepositoryProvider;
        Provider getLightningSpeedRepositoryProvider;
        Provider getProductRepositoryProvider;
        Provider getRumActionManagerProvider;
        Provider getRumTraceManagerProvider;
        Provider getTrackingManagerProvider;
        Provider isOffboardedRalvoRioPayrollUseCaseProvider;
        Provider linkedAccountsEventTrackerImplProvider;
        /**
         * Holds the factory with no dependencies that the home factory impl wraps; it is typed as
         * the factory class rather than as a Provider.
         */
        LinkedAccountsHomeViewModel_Factory linkedAccountsHomeViewModelProvider;
        Provider linkedAccountsMonitorImplProvider;
        Provider linkedAccountsViewModelMonitorImplProvider;
        /**
         * Keeps the view model factory with its fourteen dependencies; the accessors reach it only
         * through factoryProvider2.
         */
        LinkedAccountsViewModel_Factory linkedAccountsViewModelProvider;
        Provider providePaycheckRouterConfigVarsProvider;
        Provider virtualAccountDataProcessorProvider;
        private final LinkedAccountsComponentImpl linkedAccountsComponentImpl = this;

        /**
         * initialize must run before initialize2, because initialize2 reads fields that only
         * initialize assigns, such as getRalvoRioPayrollConfigProvider and the fetch and bind
         * providers. If the two calls were swapped, those reads would see null and the view model
         * factory would be built with null dependencies.
         */
        public LinkedAccountsComponentImpl(CoreMigrationComponent coreMigrationComponentParam, DispatcherComponent dispatcherComponentParam, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam, EarlyPayDataComponent earlyPayDataComponentParam, HomeDataComponent homeDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam, PlatformComponent platformComponentParam, BankConnectionDataComponent bankConnectionDataComponentParam, BankOrchestrationDataComponent bankOrchestrationDataComponentParam, LightningSpeedDataComponent lightningSpeedDataComponentParam, ProductDataComponent productDataComponentParam, RumComponent rumComponentParam) {
            initialize(coreMigrationComponentParam, dispatcherComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, platformComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, lightningSpeedDataComponentParam, productDataComponentParam, rumComponentParam);
            initialize2(coreMigrationComponentParam, dispatcherComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, platformComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, lightningSpeedDataComponentParam, productDataComponentParam, rumComponentParam);
        }

        /**
         * Assigns providers in dependency order: each local is created and stored before the
         * factories that take it are built, because the factories capture the provider objects at
         * construction.
         */
        private void initialize(final CoreMigrationComponent coreMigrationComponentParam, final DispatcherComponent dispatcherComponentParam, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam, final EarlyPayDataComponent earlyPayDataComponentParam, final HomeDataComponent homeDataComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam, final PlatformComponent platformComponentParam, final BankConnectionDataComponent bankConnectionDataComponentParam, final BankOrchestrationDataComponent bankOrchestrationDataComponentParam, final LightningSpeedDataComponent lightningSpeedDataComponentParam, final ProductDataComponent productDataComponentParam, final RumComponent rumComponentParam) {
            // create() takes no arguments, so the home view model factory depends on nothing in
            // this graph.
            this.linkedAccountsHomeViewModelProvider = LinkedAccountsHomeViewModel_Factory.create();
            // InstanceFactory returns this one wrapper instance on every get, so
            // getLinkedAccountsHomeViewModelFactory never creates a new factory.
            this.factoryProvider = InstanceFactory.create(new LinkedAccountsHomeViewModel_Factory_Impl(this.linkedAccountsHomeViewModelProvider));
            // Stores only the parent component; the repository itself is requested from the parent
            // each time get is called.
            GetRalvoRioPayrollRepositoryProvider ralvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponentParam);
            this.getRalvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
            GetRumTraceManagerProvider rumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
            this.getRumTraceManagerProvider = rumTraceManagerProvider;
            GetRumActionManagerProvider rumActionManagerProvider = new GetRumActionManagerProvider(rumComponentParam);
            this.getRumActionManagerProvider = rumActionManagerProvider;
            // The monitor factory takes the trace and action manager providers. Calling get on it
            // directly would create a new monitor each time, which is why the next step caches it.
            LinkedAccountsMonitorImpl_Factory linkedAccountsMonitorImplFactory = new LinkedAccountsMonitorImpl_Factory(rumTraceManagerProvider, rumActionManagerProvider);
            this.linkedAccountsMonitorImplProvider = linkedAccountsMonitorImplFactory;
            // DoubleCheck keeps the first monitor it creates. Every use case and the view model
            // monitor receive this cached provider, not linkedAccountsMonitorImplProvider, so they
            // all report through one monitor.
            Provider monitorProvider = DoubleCheck.provider(linkedAccountsMonitorImplFactory);
            this.bindLinkedAccountsMonitorProvider = monitorProvider;
            // The use case factory is not cached: each get makes a new use case, but each one
            // holds the same shared monitor.
            FetchRalvoRioPayrollInfoUseCase_Factory fetchRalvoRioPayrollInfoUseCaseFactory = new FetchRalvoRioPayrollInfoUseCase_Factory(ralvoRioPayrollRepositoryProvider, monitorProvider);
            this.fetchRalvoRioPayrollInfoUseCaseProvider = fetchRalvoRioPayrollInfoUseCaseFactory;
            GetLightningSpeedRepositoryProvider lightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponentParam);
            this.getLightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
            // The clock comes from the providing module and takes no inputs; it is passed straight
            // into the debit card factory and not stored in a field.
            LinkedAccountsProvidingModule_ProvideClockProviderFactory clockProviderFactory = LinkedAccountsProvidingModule_ProvideClockProviderFactory.create();
            // Reads bindLinkedAccountsMonitorProvider, which is assigned a few steps above; moving
            // this line above that assignment would capture null.
            this.fetchDebitCardInfoUseCaseProvider = new FetchDebitCardInfoUseCase_Factory(lightningSpeedRepositoryProvider, clockProviderFactory, this.bindLinkedAccountsMonitorProvider);
            GetBankOrchestrationExternalRepositoryProvider bankOrchestrationExternalRepositoryProvider = new GetBankOrchestrationExternalRepositoryProvider(bankOrchestrationDataComponentParam);
            this.getBankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
            GetBankAssetsRepositoryProvider bankAssetsRepositoryProvider = new GetBankAssetsRepositoryProvider(bankConnectionDataComponentParam);
            this.getBankAssetsRepositoryProvider = bankAssetsRepositoryProvider;
            // Combines two repositories from two different parent components with the shared
            // monitor.
            this.fetchBankConnectionsUseCaseProvider = new FetchBankConnectionsUseCase_Factory(bankOrchestrationExternalRepositoryProvider, bankAssetsRepositoryProvider, this.bindLinkedAccountsMonitorProvider);
            GetProductRepositoryProvider productRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
            this.getProductRepositoryProvider = productRepositoryProvider;
            // Uses the same product repository provider that
            // canShowRalvoRioPayrollDebitCardUseCaseProvider reuses further down.
            this.fetchBankTagTypesUseCaseProvider = new FetchBankTagTypesUseCase_Factory(productRepositoryProvider, this.bindLinkedAccountsMonitorProvider);
            // The aggregator factory takes no dependencies and is cached, so every view model from
            // this component gets the same aggregator.
            this.bindLinkedAccountsScreenModelAggregatorProvider = DoubleCheck.provider(LinkedAccountsScreenModelAggregatorImpl_Factory.create());
            GetTrackingManagerProvider trackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
            this.getTrackingManagerProvider = trackingManagerProvider;
            // Keeps the uncached tracker factory in its own field; consumers get the
            // DoubleCheck-wrapped one on the next line.
            this.linkedAccountsEventTrackerImplProvider = new LinkedAccountsEventTrackerImpl_Factory(trackingManagerProvider);
            this.bindLinkedAccountsEventTrackerProvider = DoubleCheck.provider(this.linkedAccountsEventTrackerImplProvider);
            // This holds the same RalvoRioPayrollDataComponent as the repository provider at 100.
            // That component supplies a use case here rather than a repository.
            IsOffboardedRalvoRioPayrollUseCaseProvider offboardedRalvoRioPayrollUseCaseProvider = new IsOffboardedRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
            this.isOffboardedRalvoRioPayrollUseCaseProvider = offboardedRalvoRioPayrollUseCaseProvider;
            // Combines the product repository with the offboarding use case provider, so both
            // parent components must be set for this use case to resolve.
            this.canShowRalvoRioPayrollDebitCardUseCaseProvider = new CanShowRalvoRioPayrollDebitCardUseCase_Factory(this.getProductRepositoryProvider, offboardedRalvoRioPayrollUseCaseProvider);
            // Assigned here but first read in initialize2, by the virtual account processor and
            // the view model factory.
            this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
            // The sorter has no dependencies and is cached like the aggregator.
            this.bindLinkedAccountsScreenModelSorterProvider = DoubleCheck.provider(LinkedAccountsScreenModelSorter_Factory.create());
            // Wraps the cached monitor provider, so the view model monitor reports through the
            // same monitor instance as the use cases.
            this.linkedAccountsViewModelMonitorImplProvider = new LinkedAccountsViewModelMonitorImpl_Factory(this.bindLinkedAccountsMonitorProvider);
            // Caches the view model monitor itself, so repeated view model creation reuses one
            // instance.
            this.bindLinkedAccountsViewModelMonitorProvider = DoubleCheck.provider(this.linkedAccountsViewModelMonitorImplProvider);
        }

        /**
         * Completes the wiring with the providers that depend on fields from initialize, then
         * builds the account view model factory last because it takes almost every provider built
         * so far.
         */
        private void initialize2(final CoreMigrationComponent coreMigrationComponentParam, final DispatcherComponent dispatcherComponentParam, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam, final EarlyPayDataComponent earlyPayDataComponentParam, final HomeDataComponent homeDataComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam, final PlatformComponent platformComponentParam, final BankConnectionDataComponent bankConnectionDataComponentParam, final BankOrchestrationDataComponent bankOrchestrationDataComponentParam, final LightningSpeedDataComponent lightningSpeedDataComponentParam, final ProductDataComponent productDataComponentParam, final RumComponent rumComponentParam) {
            // Reads getRalvoRioPayrollConfigProvider, which is assigned in initialize. This line
            // only works because the constructor calls initialize first.
            this.virtualAccountDataProcessorProvider = new VirtualAccountDataProcessor_Factory(this.getRalvoRioPayrollConfigProvider);
            // Like the other parent adapters, this calls HomeDataComponent.getHomeRepository() on
            // each get and does not cache the result.
            GetHomeRepositoryProvider homeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
            this.getHomeRepositoryProvider = homeRepositoryProvider;
            // The paycheck router config vars come from the providing module with no inputs and
            // are cached, so one instance is shared.
            this.providePaycheckRouterConfigVarsProvider = DoubleCheck.provider(LinkedAccountsProvidingModule_ProvidePaycheckRouterConfigVarsFactory.create());
            // Passes fourteen providers in the order the factory's constructor expects. Because
            // all of them are raw Providers, swapping two still compiles but injects the wrong
            // objects. BuildInteractionTrackingPayloadUseCase_Factory is created inline and not
            // kept in any field.
            LinkedAccountsViewModel_Factory linkedAccountsViewModelFactory = new LinkedAccountsViewModel_Factory(this.fetchRalvoRioPayrollInfoUseCaseProvider, this.fetchDebitCardInfoUseCaseProvider, this.fetchBankConnectionsUseCaseProvider, this.fetchBankTagTypesUseCaseProvider, this.bindLinkedAccountsScreenModelAggregatorProvider, this.bindLinkedAccountsEventTrackerProvider, BuildInteractionTrackingPayloadUseCase_Factory.create(), this.canShowRalvoRioPayrollDebitCardUseCaseProvider, this.getRalvoRioPayrollConfigProvider, this.bindLinkedAccountsScreenModelSorterProvider, this.bindLinkedAccountsViewModelMonitorProvider, this.virtualAccountDataProcessorProvider, homeRepositoryProvider, this.providePaycheckRouterConfigVarsProvider);
            this.linkedAccountsViewModelProvider = linkedAccountsViewModelFactory;
            // The factory impl is built once and wrapped, so getLinkedAccountsViewModelFactory and
            // getLinkedAccountsAccountViewModelFactory return the identical object.
            this.factoryProvider2 = InstanceFactory.create(new LinkedAccountsViewModel_Factory_Impl(linkedAccountsViewModelFactory));
        }

        /**
         * Adapts RalvoRioPayrollDataComponent.getRalvoRioPayrollRepository() to a Provider so
         * factories can request the repository lazily.
         */
        public static final class GetRalvoRioPayrollRepositoryProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public GetRalvoRioPayrollRepositoryProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
            }

            @Override
            public RalvoRioPayrollRepository get() {
                RalvoRioPayrollRepository ralvoRioPayrollRepository = this.ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
                // checkNotNullFromComponent throws if the parent returns null, so a missing
                // binding fails when first requested instead of passing null into a use case.
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
                return ralvoRioPayrollRepository;
            }
        }

        /**
         * Adapts the RUM component's trace manager accessor; the monitor factory is its only
         * consumer here.
         */
        public static final class GetRumTraceManagerProvider implements Provider {
            private final RumComponent rumComponent;

            public GetRumTraceManagerProvider(RumComponent rumComponentParam) {
                this.rumComponent = rumComponentParam;
            }

            @Override
            public RumTraceManager get() {
                RumTraceManager rumTraceManager = this.rumComponent.getRumTraceManager();
                // Fails with an exception when the parent yields null; get otherwise returns
                // whatever the parent returns, with no caching.
                Preconditions.checkNotNullFromComponent(rumTraceManager);
                return rumTraceManager;
            }
        }

        /**
         * Adapts the RUM component's action manager accessor; it shares the same RumComponent as
         * the trace manager provider.
         */
        public static final class GetRumActionManagerProvider implements Provider {
            private final RumComponent rumComponent;

            public GetRumActionManagerProvider(RumComponent rumComponentParam) {
                this.rumComponent = rumComponentParam;
            }

            @Override
            public RumActionManager get() {
                RumActionManager rumActionManager = this.rumComponent.getRumActionManager();
                Preconditions.checkNotNullFromComponent(rumActionManager);
                return rumActionManager;
            }
        }

        /**
         * Adapts the lightning speed data component; only the debit card info use case consumes
         * it.
         */
        public static final class GetLightningSpeedRepositoryProvider implements Provider {
            private final LightningSpeedDataComponent lightningSpeedDataComponent;

            public GetLightningSpeedRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponentParam) {
                this.lightningSpeedDataComponent = lightningSpeedDataComponentParam;
            }

            @Override
            public LightningSpeedRepository get() {
                LightningSpeedRepository lightningSpeedRepository = this.lightningSpeedDataComponent.getLightningSpeedRepository();
                // A null repository from the parent throws here, at the moment a debit card use
                // case is created.
                Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
                return lightningSpeedRepository;
            }
        }

        /**
         * Adapts the bank orchestration data component for the bank connections use case.
         */
        public static final class GetBankOrchestrationExternalRepositoryProvider implements Provider {
            private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

            public GetBankOrchestrationExternalRepositoryProvider(BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
                this.bankOrchestrationDataComponent = bankOrchestrationDataComponentParam;
            }

            @Override
            public BankOrchestrationExternalRepository get() {
                BankOrchestrationExternalRepository bankOrchestrationExternalRepository = this.bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
                Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
                return bankOrchestrationExternalRepository;
            }
        }

        /**
         * Adapts the bank connection data component; its assets repository is the second input to
         * the bank connections use case.
         */
        public static final class GetBankAssetsRepositoryProvider implements Provider {
            private final BankConnectionDataComponent bankConnectionDataComponent;

            public GetBankAssetsRepositoryProvider(BankConnectionDataComponent bankConnectionDataComponentParam) {
                this.bankConnectionDataComponent = bankConnectionDataComponentParam;
            }

            @Override
            public BankAssetsRepository get() {
                BankAssetsRepository bankAssetsRepository = this.bankConnectionDataComponent.getBankAssetsRepository();
                Preconditions.checkNotNullFromComponent(bankAssetsRepository);
                return bankAssetsRepository;
            }
        }

        /**
         * Adapts the product data component; one instance of this provider feeds both the bank tag
         * types use case and the payroll debit card use case.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponentParam) {
                this.productDataComponent = productDataComponentParam;
            }

            @Override
            public ProductRepository get() {
                ProductRepository productRepository = this.productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        /**
         * Adapts PlatformComponent.getTrackingManager() for the event tracker, which is then
         * cached above, so the tracker keeps the first manager it receives.
         */
        public static final class GetTrackingManagerProvider implements Provider {
            private final PlatformComponent platformComponent;

            public GetTrackingManagerProvider(PlatformComponent platformComponentParam) {
                this.platformComponent = platformComponentParam;
            }

            @Override
            public TrackingManager get() {
                TrackingManager trackingManager = this.platformComponent.getTrackingManager();
                Preconditions.checkNotNullFromComponent(trackingManager);
                return trackingManager;
            }
        }

        /**
         * Unlike the other providers, this one asks the parent for a use case through
         * isOffboardedRalvoRioPayrollUseCase(), not through a get-prefixed accessor.
         */
        public static final class IsOffboardedRalvoRioPayrollUseCaseProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public IsOffboardedRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
            }

            @Override
            public IsOffboardedRalvoRioPayrollUseCase get() {
                // The same null check as the other adapters applies to this use case result.
                IsOffboardedRalvoRioPayrollUseCase isOffboardedRalvoRioPayrollUseCase = this.ralvoRioPayrollDataComponent.isOffboardedRalvoRioPayrollUseCase();
                Preconditions.checkNotNullFromComponent(isOffboardedRalvoRioPayrollUseCase);
                return isOffboardedRalvoRioPayrollUseCase;
            }
        }

        /**
         * Adapts LibConfigVarsComponent.getRalvoRioPayrollConfig(); it is read by the virtual
         * account processor and passed directly to the view model factory.
         */
        public static final class GetRalvoRioPayrollConfigProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
                this.libConfigVarsComponent = libConfigVarsComponentParam;
            }

            @Override
            public RalvoRioPayrollConfig get() {
                RalvoRioPayrollConfig ralvoRioPayrollConfig = this.libConfigVarsComponent.getRalvoRioPayrollConfig();
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
                return ralvoRioPayrollConfig;
            }
        }

        /**
         * Adapts HomeDataComponent.getHomeRepository(); it is built in initialize2 and passed only
         * to the view model factory.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponentParam) {
                this.homeDataComponent = homeDataComponentParam;
            }

            @Override
            public HomeRepository get() {
                HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(homeRepository);
                return homeRepository;
            }
        }

        @Override
        public LinkedAccountsHomeViewModel.Factory getLinkedAccountsHomeViewModelFactory() {
            // The cast is needed because factoryProvider is a raw Provider; it always holds the
            // home factory impl wrapped in initialize.
            return (LinkedAccountsHomeViewModel.Factory) this.factoryProvider.get();
        }

        @Override
        public LinkedAccountsViewModel.Factory getLinkedAccountsViewModelFactory() {
            // Returns the single factory impl wrapped in initialize2.
            return (LinkedAccountsViewModel.Factory) this.factoryProvider2.get();
        }

        @Override
        public LinkedAccountsViewModel.Factory getLinkedAccountsAccountViewModelFactory() {
            // Returns the same object as getLinkedAccountsViewModelFactory, because both read
            // factoryProvider2.
            return (LinkedAccountsViewModel.Factory) this.factoryProvider2.get();
        }
    }

    /**
     * Collects the twelve parent components. Each setter replaces any earlier value, so the last
     * call wins, and build reads whatever is set at that moment.
     */
    public static final class Builder {
        private BankConnectionDataComponent bankConnectionDataComponent;
        private BankOrchestrationDataComponent bankOrchestrationDataComponent;
        private CoreMigrationComponent coreMigrationComponent;
        private DispatcherComponent dispatcherComponent;
        private EarlyPayDataComponent earlyPayDataComponent;
        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
        private HomeDataComponent homeDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private LightningSpeedDataComponent lightningSpeedDataComponent;
        private PlatformComponent platformComponent;
        private ProductDataComponent productDataComponent;
        private RumComponent rumComponent;

        private Builder() {
        }

        /**
         * Calling getClass() on a null argument throws NullPointerException right away, so a null
         * component is rejected at the setter rather than later in build.
         */
        public Builder bankConnectionDataComponent(BankConnectionDataComponent bankConnectionDataComponent) {
            bankConnectionDataComponent.getClass();
            this.bankConnectionDataComponent = bankConnectionDataComponent;
            return this;
        }

        public Builder bankOrchestrationDataComponent(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
            bankOrchestrationDataComponent.getClass();
            this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            return this;
        }

        /**
         * Checks all twelve components in constructor parameter order and throws for the first one
         * still null, naming its class. build does not reset the builder, so a second call creates
         * a separate graph with its own caches over the same parents.
         */
        public LinkedAccountsComponent build() {
            Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
            Preconditions.checkBuilderRequirement(this.dispatcherComponent, DispatcherComponent.class);
            Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(this.earlyPayDataComponent, EarlyPayDataComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
            Preconditions.checkBuilderRequirement(this.bankConnectionDataComponent, BankConnectionDataComponent.class);
            Preconditions.checkBuilderRequirement(this.bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
            Preconditions.checkBuilderRequirement(this.lightningSpeedDataComponent, LightningSpeedDataComponent.class);
            Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
            // The argument order matches the LinkedAccountsComponentImpl constructor; every
            // parameter has a distinct type, so a reordering would not compile.
            return new LinkedAccountsComponentImpl(this.coreMigrationComponent, this.dispatcherComponent, this.ralvoRioPayrollDataComponent, this.earlyPayDataComponent, this.homeDataComponent, this.libConfigVarsComponent, this.platformComponent, this.bankConnectionDataComponent, this.bankOrchestrationDataComponent, this.lightningSpeedDataComponent, this.productDataComponent, this.rumComponent);
        }

        /**
         * Must be set even though the wiring shown never reads this component; build rejects the
         * builder without it.
         */
        public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
            coreMigrationComponent.getClass();
            this.coreMigrationComponent = coreMigrationComponent;
            return this;
        }

        /**
         * Like coreMigrationComponent, this is required by build even though no provider above
         * draws from it.
         */
        public Builder dispatcherComponent(DispatcherComponent dispatcherComponent) {
            dispatcherComponent.getClass();
            this.dispatcherComponent = dispatcherComponent;
            return this;
        }

        /**
         * Required by build, but no provider in the wiring takes anything from it.
         */
        public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
            earlyPayDataComponent.getClass();
            this.earlyPayDataComponent = earlyPayDataComponent;
            return this;
        }

        /**
         * One component backs two providers: the payroll repository and the offboarding use case.
         */
        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        /**
         * Supplies the payroll config read by both the virtual account processor and the view
         * model.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Supplies the repository behind the debit card info use case.
         */
        public Builder lightningSpeedDataComponent(LightningSpeedDataComponent lightningSpeedDataComponent) {
            lightningSpeedDataComponent.getClass();
            this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            return this;
        }

        /**
         * Supplies the tracking manager behind the cached event tracker.
         */
        public Builder platformComponent(PlatformComponent platformComponent) {
            platformComponent.getClass();
            this.platformComponent = platformComponent;
            return this;
        }

        /**
         * Supplies the product repository shared by two use cases.
         */
        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            productDataComponent.getClass();
            this.productDataComponent = productDataComponent;
            return this;
        }

        /**
         * Supplies both the trace manager and the action manager for the monitor.
         */
        public Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }
    }
}
