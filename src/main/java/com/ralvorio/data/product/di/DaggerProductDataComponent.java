/*
 * Dagger component for the product data layer, assembled by a Builder that requires the home data,
 * config-vars and onboarding components and optionally accepts a ProductDataProvidesModule.
 * Construction wires a provider graph that ends in the product repository. Mapper chains for
 * product signals and enrollment funnels feed an all-products repository, and that repository
 * joins the home API, the home component's repositories, a coroutine scope and a clock. Providers
 * wrapped in DoubleCheck compute once per component and reuse the value. Unwrapped providers rerun
 * their factory on each request.
 */
package com.ralvorio.data.product.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.UserStateEventRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.GetEnrolledProductsFlowUseCase;
import com.ralvorio.data.product.GetEnrolledProductsFlowUseCaseImpl;
import com.ralvorio.data.product.mappers.EarlyPayProductStatusMapper_Factory;
import com.ralvorio.data.product.mappers.ProductEnrollmentFunnelSummaryStatusMapper_Factory;
import com.ralvorio.data.product.mappers.ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory;
import com.ralvorio.data.product.mappers.ProductEnrollmentMapper_Factory;
import com.ralvorio.data.product.mappers.ProductEnrollmentStatusMapper_Factory;
import com.ralvorio.data.product.mappers.ProductFunnelSummaryMapper_Factory;
import com.ralvorio.data.product.mappers.ProductHealthMapper_Factory;
import com.ralvorio.data.product.mappers.ProductIdMapper_Factory;
import com.ralvorio.data.product.mappers.ProductSignalMapper_Factory;
import com.ralvorio.data.product.mappers.ProductSignalResponseMapper_Factory;
import com.ralvorio.data.product.mappers.ProductSignalSeverityMapper_Factory;
import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.repos.ProductRepositoryImpl_Factory;
import com.ralvorio.data.product.sources.AllProductsRepository_Factory;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCaseImpl;
import com.ralvorio.network.NetworkModule_ProvideHomeUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.home.HomeApiModule_ProvidesHomeApiFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import java.util.Objects;

public final class DaggerProductDataComponent {
    private DaggerProductDataComponent() {
    }

    /**
     * Initializes a new Builder to build {@link ProductDataComponent}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the component's inputs. Setters may be called in any order and repeated, with the
     * last value kept. Each build() produces an independent component with its own cached
     * providers.
     */
    public static final class Builder {
        /**
         * Optional: build() substitutes a new module when this is left unset.
         */
        private ProductDataProvidesModule productDataProvidesModule;

        /**
         * This and the next two components are mandatory; build() fails if any of them is still
         * null.
         */
        private HomeDataComponent homeDataComponent;

        private LibConfigVarsComponent libConfigVarsComponent;

        private OnboardingDataComponent onboardingDataComponent;

        private Builder() {
        }

        /**
         * Sets an instance of an {@link HomeDataComponent} to be used by the {@link ProductDataComponent}.
         */
        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            // Rejects null at once with a NullPointerException, so a missing dependency surfaces
            // at the call site rather than at build().
            Objects.requireNonNull(homeDataComponent);
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        /**
         * Sets an instance of an {@link LibConfigVarsComponent} to be used by the {@link ProductDataComponent}.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            Objects.requireNonNull(libConfigVarsComponent);
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Sets an instance of an {@link OnboardingDataComponent} to be used by the {@link ProductDataComponent}.
         */
        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            Objects.requireNonNull(onboardingDataComponent);
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        public Builder productDataProvidesModule(ProductDataProvidesModule productDataProvidesModule) {
            Objects.requireNonNull(productDataProvidesModule);
            this.productDataProvidesModule = productDataProvidesModule;
            return this;
        }

        /**
         * Returns a newly-created {@link ProductDataComponent} based on the contents of the {@link Builder}.
         */
        public ProductDataComponent build() {
            // The default is written into the builder's own field, so a later build() on the same
            // builder reuses that module instance.
            if (productDataProvidesModule == null) {
                this.productDataProvidesModule = new ProductDataProvidesModule();
            }
            // Each check throws IllegalStateException naming the missing class. Because they run
            // in this order, the first unset component is the one reported.
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
            return new ProductDataComponentImpl(productDataProvidesModule, homeDataComponent, libConfigVarsComponent, onboardingDataComponent);
        }
    }

    public static final class ProductDataComponentImpl implements ProductDataComponent {
        /**
         * Kept after initialize() because getProductContentFactory() consults the module on every
         * call.
         */
        private final ProductDataProvidesModule productDataProvidesModule;

        private final ProductDataComponentImpl productDataComponentImpl = this;

        /**
         * These fields are raw Provider types, so each value read from them needs a cast, as in
         * getProductRepository().
         */
        Provider providesHomeApiProvider;

        Provider productRepositoryImplProvider;

        Provider productIdMapperProvider;

        Provider productSignalSeverityMapperProvider;

        Provider productSignalMapperProvider;

        Provider productHealthMapperProvider;

        Provider productSignalResponseMapperProvider;

        Provider allProductsRepositoryProvider;

        Provider productEnrollmentFunnelSummaryStatusMapperProvider;

        Provider earlyPayProductStatusMapperProvider;

        Provider productEnrollmentFunnelSummaryWaitlistStatusMapperProvider;

        Provider productFunnelSummaryMapperProvider;

        Provider productEnrollmentMapperProvider;

        Provider getHomeRepositoryProvider;

        Provider getUserStateEventRepoProvider;

        Provider providesCoroutineScopeProvider;

        Provider providesClockProvider;

        public ProductDataComponentImpl(ProductDataProvidesModule productDataProvidesModuleParam,
                                        HomeDataComponent homeDataComponent,
                                        LibConfigVarsComponent libConfigVarsComponent,
                                        OnboardingDataComponent onboardingDataComponent) {
            this.productDataProvidesModule = productDataProvidesModuleParam;
            // All providers are created eagerly here, but none produces a value until a getter
            // asks for one.
            initialize(productDataProvidesModuleParam, homeDataComponent, libConfigVarsComponent, onboardingDataComponent);

        }

        private void initialize(final ProductDataProvidesModule productDataProvidesModuleParam,
                                final HomeDataComponent homeDataComponent, final LibConfigVarsComponent libConfigVarsComponent, final OnboardingDataComponent onboardingDataComponent) {
            // Not wrapped in DoubleCheck, so each get() creates a home API from the URL, client
            // and JSON serializer factories. It is passed only to the repository factory, whose
            // result is cached.
            this.providesHomeApiProvider = new HomeApiModule_ProvidesHomeApiFactory(NetworkModule_ProvideHomeUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            // Cached because the health mapper and the funnel summary mapper both take it, so both
            // receive the same id mapper instance.
            this.productIdMapperProvider = DoubleCheck.provider(ProductIdMapper_Factory.create());
            this.productSignalSeverityMapperProvider = DoubleCheck.provider(ProductSignalSeverityMapper_Factory.create());
            // Order matters here: a factory captures the provider field's current value, so each
            // dependency must be assigned on an earlier line or the factory would hold null. The
            // severity mapper feeds the signal mapper, which feeds the health mapper, which feeds
            // the signal-response mapper.
            this.productSignalMapperProvider = DoubleCheck.provider(new ProductSignalMapper_Factory(productSignalSeverityMapperProvider));
            this.productHealthMapperProvider = DoubleCheck.provider(new ProductHealthMapper_Factory(productIdMapperProvider, productSignalMapperProvider));
            this.productSignalResponseMapperProvider = DoubleCheck.provider(new ProductSignalResponseMapper_Factory(productHealthMapperProvider));
            this.productEnrollmentFunnelSummaryStatusMapperProvider = DoubleCheck.provider(ProductEnrollmentFunnelSummaryStatusMapper_Factory.create());
            this.productEnrollmentFunnelSummaryWaitlistStatusMapperProvider = DoubleCheck.provider(ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory.create());
            // Combines the shared id mapper with the two funnel status mappers. The enrollment
            // mapper on the next line depends on the result.
            this.productFunnelSummaryMapperProvider = DoubleCheck.provider(new ProductFunnelSummaryMapper_Factory(productIdMapperProvider, productEnrollmentFunnelSummaryStatusMapperProvider, productEnrollmentFunnelSummaryWaitlistStatusMapperProvider));
            this.productEnrollmentMapperProvider = DoubleCheck.provider(new ProductEnrollmentMapper_Factory(productFunnelSummaryMapperProvider));
            // Left unscoped: every get() builds a new EarlyPay status mapper with a new enrollment
            // status mapper. Only the cached all-products repository takes it.
            this.earlyPayProductStatusMapperProvider = new EarlyPayProductStatusMapper_Factory(ProductEnrollmentStatusMapper_Factory.create());
            // Delegates to the home data component on each call rather than caching, so the home
            // component's own scoping decides whether the repository is shared.
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            this.allProductsRepositoryProvider = DoubleCheck.provider(new AllProductsRepository_Factory(productEnrollmentMapperProvider, earlyPayProductStatusMapperProvider, getHomeRepositoryProvider));
            this.getUserStateEventRepoProvider = new GetUserStateEventRepoProvider(homeDataComponent);
            // Not wrapped in DoubleCheck, so every get() goes back through the module's factory,
            // passing the default dispatcher factory along.
            this.providesCoroutineScopeProvider = ProductDataProvidesModule_ProvidesCoroutineScopeFactory.create(productDataProvidesModuleParam, DispatcherModule_ProvideDefaultDispatcherFactory.create());
            this.providesClockProvider = ProductDataProvidesModule_ProvidesClockProviderFactory.create(productDataProvidesModuleParam);
            // Assigned last because it needs six providers created above. DoubleCheck makes the
            // first request build the repository, and every later request from any getter receives
            // that same object.
            this.productRepositoryImplProvider = DoubleCheck.provider(new ProductRepositoryImpl_Factory(providesHomeApiProvider, productSignalResponseMapperProvider, allProductsRepositoryProvider, getUserStateEventRepoProvider, providesCoroutineScopeProvider, providesClockProvider));
        }

        @Override
        public com.ralvorio.data.product.repos.ProductRepository getProductRepository() {
            // Same instance that getGetEnrolledProductsFlowUseCase() wraps.
            return (ProductRepository) productRepositoryImplProvider.get();
        }

        @Override
        public IsMigratedCashoutLinkUserUseCase isMigratedCashoutLinkUserUseCase() {
            // Not cached: each call returns a new IsMigratedCashoutLinkUserUseCaseImpl.
            return new IsMigratedCashoutLinkUserUseCaseImpl();
        }

        public GetEnrolledProductsFlowUseCaseImpl getEnrolledProductsFlowUseCaseImpl() {
            // A new use case on each call, but it always wraps the component's single cached
            // repository.
            return new GetEnrolledProductsFlowUseCaseImpl((ProductRepository) productRepositoryImplProvider.get());
        }

        @Override
        public ProductContentFactory getProductContentFactory() {
            // Goes through the module on every call, so whether the content factory is reused
            // depends on the module's own method.
            return ProductDataProvidesModule_ProvidesProductContentFactoryFactory.providesProductContentFactory(productDataProvidesModule);
        }

        @Override
        public GetEnrolledProductsFlowUseCase getGetEnrolledProductsFlowUseCase() {
            // Callers get a fresh use case each time via the helper above.
            return getEnrolledProductsFlowUseCaseImpl();
        }

        /**
         * Adapts the home data component into a Provider so it can be passed to
         * AllProductsRepository_Factory. Each get() asks the component again.
         */
        public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                HomeRepository repository = homeDataComponent.getHomeRepository();
                // Throws NullPointerException if the home component returns null, so the failure
                // happens here instead of a null reaching the all-products repository.
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }

        /**
         * Same adapter for the user-state event repository, which the product repository factory
         * consumes.
         */
        public static final class GetUserStateEventRepoProvider implements Provider<UserStateEventRepository> {
            private final HomeDataComponent homeDataComponent;

            public GetUserStateEventRepoProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public UserStateEventRepository get() {
                UserStateEventRepository repository = homeDataComponent.getUserStateEventRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }
    }
}
