/*
 * Assembles the savings data graph. A Builder collects five parent components and an optional
 * SavingsDataModule, and build turns them into a SavingsDataComponentImpl whose constructor wires
 * every provider once in initialize. Parent components are reached through small adapter providers
 * that forward each get call and reject null results. The coroutine scope, user status data
 * source, tip jars, funnel and onboarding repositories are wrapped in DoubleCheck, so each
 * component instance hands out one shared instance of each, created on first request. The getters
 * only read those providers, except the pending-deposits use case, which is built fresh on every
 * call.
 */
package com.ralvorio.data.savings.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs_Factory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository;
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepositoryImpl_Factory;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository_Factory;
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesSavingsUrlFactory;
import com.ralvorio.network.savings.SavingsApiModule_ProvidesSavingsApiFactory;
import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Holder for the builder entry point; its private constructor prevents instances, so builder() is
 * the only way in.
 */
public final class DaggerSavingsDataComponent {

    /**
     * Collects the inputs for one component. Setters can be called in any order, and a repeated
     * call overwrites the earlier value.
     */
    public static final class Builder {
        private AppDataComponent appDataComponent;
        private CoreMigrationComponent coreMigrationComponent;
        private HomeDataComponent homeDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private OnboardingDataComponent onboardingDataComponent;
        /**
         * This is the only optional input; build supplies a default when it was never set.
         */
        private SavingsDataModule savingsDataModule;

        private Builder() {
        }

        /**
         * Each setter fails fast with a NullPointerException on null, so a null can never reach
         * build through the setters.
         */
        public Builder savingsDataModule(SavingsDataModule savingsDataModule) {
            this.savingsDataModule = Objects.requireNonNull(savingsDataModule);
            return this;
        }

        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
            return this;
        }

        public Builder appDataComponent(AppDataComponent appDataComponent) {
            this.appDataComponent = Objects.requireNonNull(appDataComponent);
            return this;
        }

        public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
            this.coreMigrationComponent = Objects.requireNonNull(coreMigrationComponent);
            return this;
        }

        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
            return this;
        }

        /**
         * Every call builds a new, independent component. Two components built from one Builder
         * share the parent components but not their DoubleCheck singletons.
         */
        public SavingsDataComponent build() {
            // The default module is stored back in the Builder, so a later build call on the same
            // Builder reuses that same module object.
            if (this.savingsDataModule == null) {
                this.savingsDataModule = new SavingsDataModule();
            }
            // Each required parent must have been set. A missing one makes checkBuilderRequirement
            // throw IllegalStateException naming that class, and because the checks run in this
            // order, the first absent one is the one reported.
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
            Preconditions.checkBuilderRequirement(this.onboardingDataComponent, OnboardingDataComponent.class);
            // Argument order must match the SavingsDataComponentImpl constructor, with the module
            // first.
            return new SavingsDataComponentImpl(this.savingsDataModule, this.homeDataComponent, this.libConfigVarsComponent, this.appDataComponent, this.coreMigrationComponent, this.onboardingDataComponent);
        }
    }

    private DaggerSavingsDataComponent() {
    }

    /**
     * Each call returns an empty Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the wired providers for one component instance. All wiring happens in the constructor,
     * so the getters are usable as soon as it returns.
     */
    public static final class SavingsDataComponentImpl implements SavingsDataComponent {
        private final SavingsDataComponentImpl savingsDataComponentImpl;
        /**
         * These raw Provider fields hold everything wired in initialize. Because they are untyped,
         * get returns Object and the getters below must cast the result.
         */
        Provider getAppEventRepoProvider;
        Provider getHomeRepositoryProvider;
        Provider getSavingsConfigVarsProvider;
        Provider getSharedPrefsRepositoryProvider;
        Provider provideCoroutineScopeProvider;
        Provider provideSavingsHomeScreenTabVisibilityUseCaseProvider;
        Provider provideSavingsOnboardingRepositoryProvider;
        Provider providesSavingsApiProvider;
        Provider providesSavingsFunnelRemoteDataSourceProvider;
        Provider providesSavingsUserStatusDataSourceProvider;
        Provider savingsFunnelDataRepositoryImplProvider;
        Provider savingsSharedPrefsProvider;
        Provider tipJarsRepositoryProvider;

        /**
         * Creates providers strictly in dependency order. Each factory captures the provider
         * references it is given, so a provider must be assigned before any later line passes it
         * on; otherwise a null would be captured in its place.
         */
        private void initialize(SavingsDataModule savingsDataModule, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent, CoreMigrationComponent coreMigrationComponent, OnboardingDataComponent onboardingDataComponent) {
            // The URL, HTTP client and serializer factories are passed as providers, so their
            // values are resolved when the API provider is asked, not at this point.
            NetworkModule_ProvidesSavingsUrlFactory create = NetworkModule_ProvidesSavingsUrlFactory.create();
            NetworkModule_ProvidesClientFactory create2 = NetworkModule_ProvidesClientFactory.create();
            NetworkModule_ProvidesJsonSerializerFactory create3 = NetworkModule_ProvidesJsonSerializerFactory.create();
            // This provider is not wrapped in DoubleCheck, so whether dependents share one
            // SavingsApi depends on this factory's own get.
            this.providesSavingsApiProvider = new SavingsApiModule_ProvidesSavingsApiFactory(create, create2, create3);
            // This adapter forwards to the core migration component on each get.
            this.getSharedPrefsRepositoryProvider = new GetSharedPrefsRepositoryProvider(coreMigrationComponent);
            // SavingsSharedPrefs is also left unscoped here. The local variable lets the user
            // status data source line below reuse the same provider reference.
            Provider provider = new SavingsSharedPrefs_Factory(this.getSharedPrefsRepositoryProvider);
            this.savingsSharedPrefsProvider = provider;
            // One DoubleCheck-wrapped scope provider is shared by the user status source, the
            // funnel source, the funnel repository and the tab visibility repository, so all of
            // them receive the same CoroutineScope instance from this component.
            Provider provider2 = DoubleCheck.provider(SavingsDataModule_ProvideCoroutineScopeFactory.create(savingsDataModule));
            this.provideCoroutineScopeProvider = provider2;
            // This must come before tipJarsRepositoryProvider, which takes this provider. The
            // default dispatcher factory is passed unscoped.
            this.providesSavingsUserStatusDataSourceProvider = DoubleCheck.provider(SavingsDataModule_ProvidesSavingsUserStatusDataSourceFactory.create(savingsDataModule, this.providesSavingsApiProvider, provider, provider2, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
            // Depends on the user status data source assigned just above. It takes a separately
            // created serializer factory rather than the one given to the API provider.
            this.tipJarsRepositoryProvider = DoubleCheck.provider(new TipJarsRepository_Factory(this.providesSavingsApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), this.providesSavingsUserStatusDataSourceProvider));
            // The funnel repository on the next line is built from this provider, so the two lines
            // cannot swap places.
            this.providesSavingsFunnelRemoteDataSourceProvider = DoubleCheck.provider(SavingsDataModule_ProvidesSavingsFunnelRemoteDataSourceFactory.create(savingsDataModule, this.providesSavingsApiProvider, this.provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
            this.savingsFunnelDataRepositoryImplProvider = DoubleCheck.provider(new SavingsFunnelDataRepositoryImpl_Factory(this.providesSavingsFunnelRemoteDataSourceProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.provideCoroutineScopeProvider));
            // The home and config vars adapters must exist before the onboarding repository
            // provider that consumes them.
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            GetSavingsConfigVarsProvider getSavingsConfigVarsProvider = new GetSavingsConfigVarsProvider(libConfigVarsComponent);
            this.getSavingsConfigVarsProvider = getSavingsConfigVarsProvider;
            this.provideSavingsOnboardingRepositoryProvider = DoubleCheck.provider(SavingsDataModule_ProvideSavingsOnboardingRepositoryFactory.create(savingsDataModule, this.getHomeRepositoryProvider, getSavingsConfigVarsProvider, this.providesSavingsApiProvider, PlatformModule_ProvideLoggerManagerFactory.create()));
            // Tab visibility is wired last because it needs the onboarding and tip jars providers
            // plus this app event adapter, so every one of them has to be assigned above it.
            GetAppEventRepoProvider getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
            this.getAppEventRepoProvider = getAppEventRepoProvider;
            this.provideSavingsHomeScreenTabVisibilityUseCaseProvider = DoubleCheck.provider(SavingsDataModule_ProvideSavingsHomeScreenTabVisibilityUseCaseFactory.create(savingsDataModule, this.provideSavingsOnboardingRepositoryProvider, this.tipJarsRepositoryProvider, getAppEventRepoProvider, this.provideCoroutineScopeProvider));
        }

        /**
         * Each of these getters returns the scoped instance, creating it on the first call; the
         * cast matches the type each provider was built to produce.
         */
        @Override
        public SavingsFunnelDataRepository getSavingsFunnelDataRepository() {
            return (SavingsFunnelDataRepository) this.savingsFunnelDataRepositoryImplProvider.get();
        }

        @Override
        public SavingsHomeScreenTabVisibilityRepository getSavingsHomeScreenTabVisibilityRepository() {
            return (SavingsHomeScreenTabVisibilityRepository) this.provideSavingsHomeScreenTabVisibilityUseCaseProvider.get();
        }

        /**
         * Unlike the other getters, this one builds a new HasPendingDepositsUseCase on every call.
         * It pairs the shared user status data source with a SavingsApi freshly made by
         * savingsApi().
         */
        @Override
        public HasPendingDepositsUseCase getHasPendingDepositsUseCase() {
            return new HasPendingDepositsUseCase((SavingsUserStatusCachedDatasource) this.providesSavingsUserStatusDataSourceProvider.get(), savingsApi());
        }

        @Override
        public SavingsOnboardingRepository getSavingsOnboardingRepository() {
            return (SavingsOnboardingRepository) this.provideSavingsOnboardingRepositoryProvider.get();
        }

        @Override
        public SavingsUserStatusCachedDatasource getSavingsUserStatusDatasource() {
            return (SavingsUserStatusCachedDatasource) this.providesSavingsUserStatusDataSourceProvider.get();
        }

        @Override
        public TipJarsRepository getTipJarsRepository() {
            return (TipJarsRepository) this.tipJarsRepositoryProvider.get();
        }

        /**
         * Builds a SavingsApi directly rather than through providesSavingsApiProvider, using the
         * same client and serializer factories with a URL read here. The endpoint is looked up at
         * call time, so each call reflects the current endpoint handler.
         */
        public SavingsApi savingsApi() {
            // Dereferences the module's shared instance, which throws NullPointerException if it
            // is null, before the static accessor below is used.
            NetworkModule.INSTANCE.getClass();
            // The cast throws ClassCastException if the network interface is not an
            // EndpointHandlerNetworkInterface.
            String savingsUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getSavingsEndpoint();
            // A null endpoint stops here with a NullPointerException instead of reaching the API
            // factory.
            Preconditions.checkNotNullFromProvides(savingsUrl);
            return SavingsApiModule_ProvidesSavingsApiFactory.providesSavingsApi(savingsUrl, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        /**
         * Wires all providers before the constructor returns. DoubleCheck wrapping does not itself
         * call get, so the scoped objects are created only on first request.
         */
        public SavingsDataComponentImpl(SavingsDataModule savingsDataModule, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent, CoreMigrationComponent coreMigrationComponent, OnboardingDataComponent onboardingDataComponent) {
            this.savingsDataComponentImpl = this;
            initialize(savingsDataModule, homeDataComponent, libConfigVarsComponent, appDataComponent, coreMigrationComponent, onboardingDataComponent);
        }

        /**
         * Forwards to the home data component on every get without caching, and
         * checkNotNullFromComponent turns a null result into a NullPointerException.
         */
        public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(homeRepository);
                return homeRepository;
            }
        }

        /**
         * Uses the same forwarding and null check as GetHomeRepositoryProvider, here for the
         * savings config vars from the config vars component.
         */
        public static final class GetSavingsConfigVarsProvider implements Provider<SavingsConfigVars> {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetSavingsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public SavingsConfigVars get() {
                SavingsConfigVars savingsConfigVars = this.libConfigVarsComponent.getSavingsConfigVars();
                Preconditions.checkNotNullFromComponent(savingsConfigVars);
                return savingsConfigVars;
            }
        }

        /**
         * Uses the same forwarding and null check as GetHomeRepositoryProvider, here for the app
         * event repository from the app data component.
         */
        public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
            private final AppDataComponent appDataComponent;

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }

            @Override
            public AppEventRepository get() {
                AppEventRepository appEventRepo = this.appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }
        }

        /**
         * Uses the same forwarding and null check as GetHomeRepositoryProvider, here for the
         * shared prefs repository from the core migration component.
         */
        public static final class GetSharedPrefsRepositoryProvider implements Provider<SharedPrefsRepository> {
            private final CoreMigrationComponent coreMigrationComponent;

            public GetSharedPrefsRepositoryProvider(CoreMigrationComponent coreMigrationComponent) {
                this.coreMigrationComponent = coreMigrationComponent;
            }

            @Override
            public SharedPrefsRepository get() {
                SharedPrefsRepository sharedPrefsRepository = this.coreMigrationComponent.getSharedPrefsRepository();
                Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
                return sharedPrefsRepository;
            }
        }
    }
}
