/*
 * Wires the home data layer with Dagger. A Builder collects four parent components (core, app
 * data, config vars, GraphQL), and build() creates a HomeDataComponentImpl whose constructor links
 * factories and providers into a graph. The shown factories only store their providers, so objects
 * are made when an accessor calls get(). DoubleCheck-wrapped providers then keep one instance per
 * component: the home repository, account data source, local cache, coroutine scope, shared prefs
 * and string data sources are each shared between accessors and between the objects that depend on
 * them. Values owned by parent components are fetched through small adapter providers that reject
 * null.
 */
package com.ralvorio.data.home;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideGraphQLMigrationResolverFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.strings.CashoutLinkedHomeStringDataSource_Factory;
import com.ralvorio.data.home.strings.RalvorioPayrollHomeStringDataSource_Factory;
import com.ralvorio.data.home.strings.HomeStringConfigVars;
import com.ralvorio.data.home.strings.HomeStringConfigVarsImpl;
import com.ralvorio.data.home.strings.HomeStringsDataSource;
import com.ralvorio.data.home.strings.HomeStringsRepositoryImpl;
import com.ralvorio.data.home.strings.MainHomeStringDataSource_Factory;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.home.toast.HomeToastManagerImpl_Factory;
import com.ralvorio.data.home.usecase.ShouldShowCashOutLinkInterceptUseCaseImpl;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.network.NetworkModule_ProvideHomeUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.home.HomeApiModule_ProvidesHomeApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * @see HomeDataComponent
 */
public final class DaggerHomeDataComponent {
    /**
     * Private, so builder() is the only way in from outside this class.
     */
    private DaggerHomeDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the four parent components until build(). Each setter rejects null at once, and
     * build() refuses to proceed unless all four were set.
     */
    public static final class Builder {

        public CoreComponent coreComponent;

        public AppDataComponent appDataComponent;

        public LibConfigVarsComponent libConfigVarsComponent;

        public GraphQlComponent graphQlComponent;

        // Accessor constructor; the argument is not used.
        public Builder(int i) {
            this();
        }

        private Builder() {

        }

        /**
         * checkNotNull throws NullPointerException at this call, so a null component is reported
         * where it is passed, not later in build().
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder appDataComponent(AppDataComponent appDataComponent) {
            this.appDataComponent = Preconditions.checkNotNull(appDataComponent);
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent);
            return this;
        }

        public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
            this.graphQlComponent = Preconditions.checkNotNull(graphQlComponent);
            return this;
        }

        /**
         * Build data component implementation
         */
        public final HomeDataComponent build() {
            // Each check throws IllegalStateException naming the missing type. For example, if
            // only graphQlComponent was never set, the first three checks pass and build() fails
            // at the fourth.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.graphQlComponent, GraphQlComponent.class);
            // Every build() returns a separate component, so objects memoized by DoubleCheck are
            // shared only within one component, not across two builds.
            return new HomeDataComponentImpl(this.coreComponent, this.appDataComponent, this.libConfigVarsComponent, this.graphQlComponent);
        }
    }

    /**
     * Implements the home data accessors over a provider graph fixed at construction. Fields
     * wrapped in DoubleCheck hold a single instance after their first get(); the rest build or
     * fetch anew on each get().
     */
    public static final class HomeDataComponentImpl implements HomeDataComponent {

        /**
         * Not wrapped in DoubleCheck, so any reuse of the HomeApi lies in the factory itself. It
         * feeds the REST data source, the home repository and the account data source.
         */
        public final HomeApiModule_ProvidesHomeApiFactory apiProvider;

        public final HomeNetworkDataSourceRest_Factory homeNetworkDataSourceRestProvider;

        public final HomeNetworkDataSourceGraphQL_Factory homeNetworkDataSourceGraphQLProvider;

        public final CoreModule_ProvideGraphQLMigrationResolverFactory provideGraphQLMigrationResolverProvider;

        /**
         * Memoized cache returned by getLocalCache() and also passed to the home repository, so
         * both see the same instance.
         */
        public final Provider localCache;

        /**
         * Memoized so the home repository and the account data source receive one shared coroutine
         * scope instead of a new scope each.
         */
        public final Provider coroutineScopeProvider;

        /**
         * Memoized UserStateEventRepositoryImpl built over the app data component's event
         * repository; one instance serves getUserStateEventRepository(), the home repository and
         * the account data source.
         */
        public final Provider appEventRepo;

        public final Provider multiProductConfigVarsProvider;

        /**
         * Memoized home-state shared prefs, shared by getHomeStateSharedPrefs(), the home
         * repository and the account data source.
         */
        public final Provider homeStateSharedPrefs;

        public final Provider graphQLMigrationStateConfigVarsProvider;

        public final Provider abExperimentUserAttributesSharedPrefsProvider;

        public final Provider referralConfigVarsProvider;

        /**
         * Memoized home repository. getHomeRepository() and getHomeDataSource() both read it, so
         * they refer to the same repository.
         */
        public final Provider homeRepositoryProvider;

        public final Provider ralvorioAccountApiDataSourceProvider;

        public final Provider homeToastManagerProvider;

        /**
         * Adapter that fetches the Android Context from the core component on each get(); the
         * legacy callbacks and all three string data sources use it.
         */
        public final Provider contextProvider;

        /**
         * Not memoized, so each string data source that reads it may receive its own legacy
         * callbacks object.
         */
        public final HomeDataModule_ProvideLegacyCallbacksFactory legacyCallbacksProvider;

        /**
         * The three string data sources are memoized separately and combined in
         * getHomeStringsRepository().
         */
        public final Provider mainHomeStringDataSourceProvider;

        public final Provider cashoutLinkedHomeStringDataSourceProvider;

        public final Provider ralvorioPayrollHomeStringDataSourceProvider;

        /**
         * Fields are final and each provider must exist before any provider that consumes it, so
         * the statements below run in dependency order; moving a line above its inputs would not
         * compile or would pass an unset local.
         */
        public HomeDataComponentImpl(CoreComponent coreComponentParam,
                AppDataComponent appDataComponentParam,
                LibConfigVarsComponent libConfigVarsComponentParam,
                GraphQlComponent graphQlComponentParam) {
            // URL, HTTP client and JSON serializer factories feed the HomeApi factory, which every
            // network-facing home object below builds on.
            NetworkModule_ProvideHomeUrlFactory homeUrlProvider = NetworkModule_ProvideHomeUrlFactory.getInstance();
            NetworkModule_ProvidesClientFactory httpClientProvider = NetworkModule_ProvidesClientFactory.create();
            NetworkModule_ProvidesJsonSerializerFactory jsonSerializerProvider = NetworkModule_ProvidesJsonSerializerFactory.create();
            apiProvider = new HomeApiModule_ProvidesHomeApiFactory(homeUrlProvider, httpClientProvider, jsonSerializerProvider);
            homeNetworkDataSourceRestProvider = new HomeNetworkDataSourceRest_Factory(apiProvider);
            // The Apollo client is read from the GraphQL component only when the GraphQL data
            // source is built, not here.
            GetClientProvider clientProvider = new GetClientProvider(graphQlComponentParam);
            homeNetworkDataSourceGraphQLProvider = new HomeNetworkDataSourceGraphQL_Factory(clientProvider);
            // The migration resolver is given its own logger manager factory.
            provideGraphQLMigrationResolverProvider = CoreModule_ProvideGraphQLMigrationResolverFactory.create(PlatformModule_ProvideLoggerManagerFactory.create());
            // Not wrapped in DoubleCheck; its get() reads one static clock field, so every
            // consumer gets the same clock object anyway.
            HomeDataModule_ProvideClockProviderFactory clockProvider = HomeDataModule_ProvideClockProviderFactory.InstanceHolder.INSTANCE;
            localCache = dagger.internal.DoubleCheck.provider(new HomeDataSourceLocalCacheImpl_Factory(clockProvider));
            coroutineScopeProvider = dagger.internal.DoubleCheck.provider(HomeDataModule_ProvideHomeCoroutineScopeFactory.InstanceHolder.INSTANCE);
            GetAppEventRepoProvider appEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
            // The app event repository adapter is wrapped in a memoized
            // UserStateEventRepositoryImpl, so the app data component is asked only when that
            // wrapper is first built.
            appEventRepo = dagger.internal.DoubleCheck.provider(new UserStateEventRepositoryImpl_Factory(appEventRepoProvider));
            multiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponentParam);
            CoreModule_ProvideSharedPrefsRepositoryFactory sharedPrefsRepositoryProvider = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
            // Prefs are built from the shared-prefs repository factory and memoized, so the home
            // repository and account data source share one instance.
            homeStateSharedPrefs = dagger.internal.DoubleCheck.provider(new HomeDataModule_ProvideHomeStateSharedPrefsFactory(sharedPrefsRepositoryProvider));
            graphQLMigrationStateConfigVarsProvider = new GetGraphQLMigrationStateConfigVarsProvider(libConfigVarsComponentParam);
            abExperimentUserAttributesSharedPrefsProvider = new GetAbExperimentUserAttributesSharedPrefsProvider(coreComponentParam);
            referralConfigVarsProvider = new GetReferralConfigVarsProvider(libConfigVarsComponentParam);
            PlatformModule_ProvideLoggerManagerFactory loggerManagerProvider = PlatformModule_ProvideLoggerManagerFactory.create();
            PlatformModule_ProvideTrackingManagerFactory trackingManagerProvider = PlatformModule_ProvideTrackingManagerFactory.create();
            // Fifteen raw providers are passed by position; their order must match
            // HomeRepositoryImpl_Factory's constructor, since a swap compiles and fails only when
            // a cast in that factory meets the wrong type.
            homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new HomeRepositoryImpl_Factory(apiProvider, homeNetworkDataSourceRestProvider,
                    homeNetworkDataSourceGraphQLProvider, provideGraphQLMigrationResolverProvider, localCache, coroutineScopeProvider,
                    clockProvider, loggerManagerProvider, trackingManagerProvider, appEventRepo, multiProductConfigVarsProvider,
                    homeStateSharedPrefs, graphQLMigrationStateConfigVarsProvider, abExperimentUserAttributesSharedPrefsProvider,
                    referralConfigVarsProvider));
            GetDDUpgradeConfigProvider ddUpgradeConfigProvider = new GetDDUpgradeConfigProvider(libConfigVarsComponentParam);
            // Reuses the same HomeApi provider, coroutine scope, clock, prefs and event repository
            // as the home repository, adding only the DD-upgrade config vars.
            ralvorioAccountApiDataSourceProvider = dagger.internal.DoubleCheck.provider(new HomeDataModule_ProvideRalvorioAccountApiDataSourceFactory(apiProvider,
                    coroutineScopeProvider, clockProvider, homeStateSharedPrefs, ddUpgradeConfigProvider, appEventRepo));
            homeToastManagerProvider = dagger.internal.DoubleCheck.provider(HomeToastManagerImpl_Factory.create());
            contextProvider = new GetContextProvider(coreComponentParam);
            legacyCallbacksProvider = new HomeDataModule_ProvideLegacyCallbacksFactory(contextProvider);
            // Returns HomeStringConfigVarsImpl.INSTANCE, the same object getHomeStringConfigVars()
            // returns.
            HomeDataModule_ProvideHomeStringDataModelFactory homeStringDataModelProvider = HomeDataModule_ProvideHomeStringDataModelFactory.InstanceHolder.INSTANCE;
            // Each string data source gets its own serializer, logger and IO dispatcher factory
            // references, while context, string data model and legacy callbacks providers are
            // shared among the three.
            NetworkModule_ProvidesJsonSerializerFactory mainJsonSerializerProvider = NetworkModule_ProvidesJsonSerializerFactory.create();
            PlatformModule_ProvideLoggerManagerFactory mainLoggerManagerProvider = PlatformModule_ProvideLoggerManagerFactory.create();
            DispatcherModule_ProvideIoDispatcherFactory mainIoDispatcherProvider = DispatcherModule_ProvideIoDispatcherFactory.create();
            mainHomeStringDataSourceProvider = dagger.internal.DoubleCheck.provider(new MainHomeStringDataSource_Factory(contextProvider, homeStringDataModelProvider,
                    mainJsonSerializerProvider, mainLoggerManagerProvider, legacyCallbacksProvider, mainIoDispatcherProvider));
            NetworkModule_ProvidesJsonSerializerFactory cashoutJsonSerializerProvider = NetworkModule_ProvidesJsonSerializerFactory.create();
            PlatformModule_ProvideLoggerManagerFactory cashoutLoggerManagerProvider = PlatformModule_ProvideLoggerManagerFactory.create();
            DispatcherModule_ProvideIoDispatcherFactory cashoutIoDispatcherProvider = DispatcherModule_ProvideIoDispatcherFactory.create();
            cashoutLinkedHomeStringDataSourceProvider = dagger.internal.DoubleCheck.provider(new CashoutLinkedHomeStringDataSource_Factory(contextProvider,
                    homeStringDataModelProvider, cashoutJsonSerializerProvider, cashoutLoggerManagerProvider, legacyCallbacksProvider,
                    cashoutIoDispatcherProvider));
            NetworkModule_ProvidesJsonSerializerFactory payrollJsonSerializerProvider = NetworkModule_ProvidesJsonSerializerFactory.create();
            PlatformModule_ProvideLoggerManagerFactory payrollLoggerManagerProvider = PlatformModule_ProvideLoggerManagerFactory.create();
            DispatcherModule_ProvideIoDispatcherFactory payrollIoDispatcherProvider = DispatcherModule_ProvideIoDispatcherFactory.create();
            ralvorioPayrollHomeStringDataSourceProvider = dagger.internal.DoubleCheck.provider(new RalvorioPayrollHomeStringDataSource_Factory(contextProvider,
                    homeStringDataModelProvider, payrollJsonSerializerProvider, payrollLoggerManagerProvider, legacyCallbacksProvider,
                    payrollIoDispatcherProvider));
        }

        @Override
        public final HomeRepository getHomeRepository() {
            // The first call builds the repository and its dependencies; later calls return that
            // same instance.
            return (HomeRepository) homeRepositoryProvider.get();
        }

        @Override
        public final HomeDataSource getHomeDataSource() {
            // The cast requires the memoized repository to be a HomeRepositoryImpl; otherwise this
            // throws ClassCastException. The data source comes from that shared repository, not
            // from a separate provider.
            return ((HomeRepositoryImpl) homeRepositoryProvider.get()).getDataSource();
        }

        @Override
        public final UserStateEventRepository getUserStateEventRepository() {
            return (UserStateEventRepository) appEventRepo.get();
        }

        @Override
        public final RalvorioAccountApiDataSource getRalvorioAccountApiDataSource() {
            return (RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get();
        }

        @Override
        public final HomeDataSourceLocalCache getLocalCache() {
            return (HomeDataSourceLocalCache) localCache.get();
        }

        @Override
        public final HomeToastManager getHomeToastManager() {
            return (HomeToastManager) homeToastManagerProvider.get();
        }

        @Override
        public final ShouldShowCashOutLinkInterceptUseCaseImpl getShouldShowCashOutLinkInterceptUseCase() {
            // Not cached: every call returns a new use case.
            return new ShouldShowCashOutLinkInterceptUseCaseImpl();
        }

        @Override
        public final HomeStringsRepositoryImpl getHomeStringsRepository() {
            // A new repository on each call, but the three data sources inside are the memoized
            // ones; they are passed in the order main, cashout-linked, payroll.
            return new HomeStringsRepositoryImpl((HomeStringsDataSource) mainHomeStringDataSourceProvider.get(),
                    (HomeStringsDataSource) cashoutLinkedHomeStringDataSourceProvider.get(),
                    (HomeStringsDataSource) ralvorioPayrollHomeStringDataSourceProvider.get());
        }

        @Override
        public final HomeStringConfigVars getHomeStringConfigVars() {
            // Dereferencing the module instance throws NullPointerException if it is null; the
            // null check below guards the returned singleton.
            HomeDataModule.INSTANCE.getClass();
            HomeStringConfigVarsImpl impl = HomeStringConfigVarsImpl.INSTANCE;
            Preconditions.checkNotNullFromProvides(impl);
            return impl;
        }

        @Override
        public final HomeStateSharedPrefs getHomeStateSharedPrefs() {
            return (HomeStateSharedPrefs) homeStateSharedPrefs.get();
        }

        /**
         * Bridges the GraphQL component's Apollo client into this graph. It asks the component on
         * every get() and throws NullPointerException if the component returns null.
         */
        public static final class GetClientProvider implements Provider {
            public final GraphQlComponent graphQlComponent;

            public GetClientProvider(GraphQlComponent graphQlComponent) {
                this.graphQlComponent = graphQlComponent;
            }

            @Override
            public final Object get() {
                ApolloClient client = graphQlComponent.getClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Reads the app event repository from the app data component on every get(); a null result
         * throws NullPointerException. Only the memoized user-state wrapper consumes it.
         */
        public static final class GetAppEventRepoProvider implements Provider {
            public final AppDataComponent appDataComponent;

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }

            @Override
            public final Object get() {
                AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }
        }

        /**
         * Reads multi-product config vars from the config-vars component on every get(), rejecting
         * null; the home repository consumes it.
         */
        public static final class GetMultiProductConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
                Preconditions.checkNotNullFromComponent(multiProductConfigVars);
                return multiProductConfigVars;
            }
        }

        /**
         * Reads GraphQL migration-state config vars from the config-vars component on every get(),
         * rejecting null; the home repository consumes it.
         */
        public static final class GetGraphQLMigrationStateConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetGraphQLMigrationStateConfigVarsProvider(
                    LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                GraphQLMigrationStateConfigVars graphQLMigrationStateConfigVars = libConfigVarsComponent.getGraphQLMigrationStateConfigVars();
                Preconditions.checkNotNullFromComponent(graphQLMigrationStateConfigVars);
                return graphQLMigrationStateConfigVars;
            }
        }

        /**
         * Reads the A/B experiment user-attribute prefs from the core component on every get(),
         * rejecting null; the home repository consumes it.
         */
        public static final class GetAbExperimentUserAttributesSharedPrefsProvider implements Provider {
            public final CoreComponent coreComponent;

            public GetAbExperimentUserAttributesSharedPrefsProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public final Object get() {
                ABExperimentUserAttributesSharedPrefs abExperimentUserAttributesSharedPrefs = coreComponent.getAbExperimentUserAttributesSharedPrefs();
                Preconditions.checkNotNullFromComponent(abExperimentUserAttributesSharedPrefs);
                return abExperimentUserAttributesSharedPrefs;
            }
        }

        /**
         * Reads referral config vars from the config-vars component on every get(), rejecting
         * null; the home repository consumes it.
         */
        public static final class GetReferralConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                ReferralConfigVars referralConfigVars = libConfigVarsComponent.getReferralConfigVars();
                Preconditions.checkNotNullFromComponent(referralConfigVars);
                return referralConfigVars;
            }
        }

        /**
         * Reads DD-upgrade config vars from the config-vars component on every get(), rejecting
         * null; only the account data source consumes it.
         */
        public static final class GetDDUpgradeConfigProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                DDUpgradeConfigVars dDUpgradeConfigVars = libConfigVarsComponent.getDDUpgradeConfig();
                Preconditions.checkNotNullFromComponent(dDUpgradeConfigVars);
                return dDUpgradeConfigVars;
            }
        }

        /**
         * Reads the Context from the core component on every get(), rejecting null; the context is
         * not cached here.
         */
        public static final class GetContextProvider implements Provider {
            public final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public final Object get() {
                Context context = coreComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }
    }
}
