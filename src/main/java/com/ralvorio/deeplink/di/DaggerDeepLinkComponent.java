/*
 * Wires the deep-link object graph from two parent components: CoreComponent supplies the Android
 * Context and GraphQlComponent supplies the ApolloClient. A Builder collects both, and build
 * creates DeepLinkComponentImpl. Most accessors then call static module provide methods directly,
 * so they build their result on each call. The log config is the only memoised binding, held in a
 * DoubleCheck provider set up in initialize. The short-link repository can also be reached lazily
 * through a provider chain built there. DeepLinkLogger and the short-link objects are constructed
 * with new every time they are needed.
 */
package com.ralvorio.deeplink.di;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.URLTypeDetecting;
import com.ralvorio.deeplink.data.DeeplinkConfigVars;
import com.ralvorio.deeplink.data.ShortLinkRepositoryImpl;
import com.ralvorio.deeplink.data.ShortLinkRepositoryImpl_Factory;
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSourceImpl;
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSourceImpl_Factory;
import com.ralvorio.deeplink.ui.generators.LinkGenerator;
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig;
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator;
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig;
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkGenerator;
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler;
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler;
import com.ralvorio.deeplink.util.DeepLinkLogConfig;
import com.ralvorio.deeplink.util.DeepLinkLogger;
import com.ralvorio.deeplink.util.DeepLinkLogger_Factory;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import android.content.Context;
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator;
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerDeepLinkComponent {
    private DaggerDeepLinkComponent() {
    }

    /**
     * Set both parent components on the returned Builder before calling build, otherwise build
     * throws.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private GraphQlComponent graphQlComponent;

        // The int argument is ignored; it only distinguishes this public constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // getClass() forces an immediate NullPointerException when null is passed, so the
            // failure surfaces at the setter rather than at build time.
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
            graphQlComponent.getClass();
            this.graphQlComponent = graphQlComponent;
            return this;
        }

        public DeepLinkComponent build() {
            // Both parents are required; if one is missing, Dagger's precondition throws
            // IllegalStateException naming the absent class.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.graphQlComponent, GraphQlComponent.class);
            return new DeepLinkComponentImpl(this.coreComponent, this.graphQlComponent);
        }
    }

    public static final class DeepLinkComponentImpl implements DeepLinkComponent {
        private final DeepLinkComponentImpl deepLinkComponentImpl;
        Provider deepLinkLoggerProvider;
        Provider getClientProvider;
        private final CoreComponent coreComponent;
        private final GraphQlComponent graphQlComponent;
        /**
         * This is the only scoped binding: DoubleCheck wraps the log config so every logger built
         * by this component shares one DeepLinkLogConfig.
         */
        Provider provideDeepLinkLogConfigProvider;
        Provider shortLinkDataSourceImplProvider;
        /**
         * This provider chain is used only by shortLinkHandler, which wraps it in DoubleCheck.lazy
         * so the repository is built on first use.
         */
        Provider shortLinkRepositoryImplProvider;

        public DeepLinkComponentImpl(CoreComponent coreComponent, GraphQlComponent graphQlComponent) {
            this.deepLinkComponentImpl = this;
            this.coreComponent = coreComponent;
            this.graphQlComponent = graphQlComponent;
            // The parent fields are assigned before initialize runs, although initialize reads the
            // parents from its own parameters.
            initialize(coreComponent, graphQlComponent);
        }

        private void initialize(CoreComponent coreComponent, GraphQlComponent graphQlComponent) {
            this.provideDeepLinkLogConfigProvider = DoubleCheck.provider(DeepLinkModule_ProvideDeepLinkLogConfigFactory.create());
            // Wraps the GraphQL parent so the client is fetched from it each time the provider is
            // queried, rather than captured now.
            GetClientProvider getClientProvider = new GetClientProvider(graphQlComponent);
            this.getClientProvider = getClientProvider;
            // Provider-based counterpart of shortLinkDataSourceImpl(); its four dependencies are
            // resolved only when get is called.
            Provider dataSourceFactory = new ShortLinkDataSourceImpl_Factory(getClientProvider, DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory.create(), DispatcherModule_ProvideDefaultDispatcherFactory.create(), DeepLinkModule_ProvideClockProviderFactory.create());
            this.shortLinkDataSourceImplProvider = dataSourceFactory;
            this.deepLinkLoggerProvider = new DeepLinkLogger_Factory(this.provideDeepLinkLogConfigProvider, PlatformModule_ProvideLoggerManagerFactory.create());
            // Reuses dataSourceFactory and the logger provider, so each time this chain is
            // resolved it builds a new data source.
            this.shortLinkRepositoryImplProvider = new ShortLinkRepositoryImpl_Factory(dataSourceFactory, this.getClientProvider, this.deepLinkLoggerProvider);
        }

        public static final class GetClientProvider implements Provider {
            private final GraphQlComponent graphQlComponent;

            public GetClientProvider(GraphQlComponent graphQlComponent) {
                this.graphQlComponent = graphQlComponent;
            }

            @Override
            public ApolloClient get() {
                ApolloClient client = this.graphQlComponent.getClient();
                // Throws if the GraphQL component returns null, so a broken parent binding fails
                // immediately.
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public DeepLinkDataSource getDeepLinkDataSource() {
            // Built anew on every call; shared prefs and user prefs come from CoreModule static
            // methods, not from coreComponent.
            return DeepLinkModule_ProvideDataSourceFactory.provideDataSource(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), DeepLinkModule_ProvideClockProviderFactory.provideClockProvider());
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public URLTypeDetecting getUrlTypeDetecting() {
            return DeepLinkModule_ProvideURLTypeDetectingFactory.provideURLTypeDetecting();
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public DeepLinkHandlerRepository getDeepLinkHandlerRepository() {
            // Each call invokes deepLinkLogger four times: once directly and once each inside the
            // Adjust, LCM and short-link handler methods. That yields four DeepLinkLogger
            // instances sharing the single log config, plus its own data source.
            return DeepLinkModule_ProvideDeepLinkHandlerRepositoryFactory.provideDeepLinkHandlerRepository(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), deepLinkLogger(), getDeepLinkDataSource(), DeepLinkModule_ProvideDeepLinkFactoryFactory.provideDeepLinkFactory(), adjustLinkHandler(), lcmLinkHandler(), shortLinkHandler());
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public DeepLinkRepository getDeepLinkRepository() {
            // Calls the same data-source and DeepLinkFactory provide methods as the handler
            // repository again, rather than reusing that repository's values.
            return DeepLinkModule_ProvideDeepLinkRepositoryFactory.provideDeepLinkRepository(getDeepLinkDataSource(), DeepLinkModule_ProvideDeepLinkFactoryFactory.provideDeepLinkFactory(), deepLinkLogger());
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public DeepLinkLogConfig getDeepLinkLogConfig() {
            // Returns the memoised config, so repeated calls and all loggers see the same object.
            return (DeepLinkLogConfig) this.provideDeepLinkLogConfigProvider.get();
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public LinkGenerator<AdjustLinkConfig> getAdjustLinkGenerator() {
            return adjustLinkGenerator();
        }

        public ShortLinkDataSourceImpl shortLinkDataSourceImpl() {
            // Direct-construction path for the data source, mirroring what
            // shortLinkDataSourceImplProvider does through providers; the client null-check
            // matches GetClientProvider.
            ApolloClient client = this.graphQlComponent.getClient();
            Preconditions.checkNotNullFromComponent(client);
            return new ShortLinkDataSourceImpl(client, DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory.provideShortLinkDataSourceCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DeepLinkModule_ProvideClockProviderFactory.provideClockProvider());
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public LinkGenerator<ShortLinkConfig> getShortLinkGenerator() {
            return shortLinkGenerator();
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public FirebaseLinkGenerator getFirebaseLinkGenerator() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            // The Context must be non-null from the core component; it is passed only to the
            // legacy-callbacks provider, whose result builds the Firebase generator.
            return DeepLinkModule_ProvideFirebaseLinkGeneratorFactory.provideFirebaseLinkGenerator(DeepLinkModule_ProvideLegacyCallbacksFactory.provideLegacyCallbacks(context));
        }

        @Override // com.ralvorio.deeplink.di.DeepLinkComponent
        public ShortIoLinkGenerator.Factory getShortIoLinkGeneratorFactory() {
            return DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory.provideShortIoLinkGeneratorFactory();
        }

        public AdjustLinkGenerator adjustLinkGenerator() {
            // Each call pairs CoreModule user prefs and device info with a new logger.
            return new AdjustLinkGenerator(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), CoreModule_ProvideDeviceInfoSourceFactory.provideDeviceInfoSource(), deepLinkLogger());
        }

        public AdjustLinkHandler adjustLinkHandler() {
            return DeepLinkModule_ProvideAdjustDeepLinkHandlerFactory.provideAdjustDeepLinkHandler(deepLinkLogger());
        }

        public DeepLinkLogger deepLinkLogger() {
            // Creates a new logger per call, but always over the single DoubleCheck-held config.
            return new DeepLinkLogger((DeepLinkLogConfig) this.provideDeepLinkLogConfigProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
        }

        public LcmLinkHandler lcmLinkHandler() {
            return DeepLinkModule_ProvideLCMDeepLinkHandlerFactory.provideLCMDeepLinkHandler(deepLinkLogger(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        public ShortLinkGenerator shortLinkGenerator() {
            // Builds the repository, and with it a data source, immediately; shortLinkHandler
            // instead defers this.
            return new ShortLinkGenerator(shortLinkRepositoryImpl());
        }

        public ShortLinkHandler shortLinkHandler() {
            // DoubleCheck.lazy delays building the repository until the handler first asks for it,
            // then returns that same instance. DeeplinkConfigVars is created inline rather than
            // through its factory.
            return new ShortLinkHandler(DoubleCheck.lazy(this.shortLinkRepositoryImplProvider), deepLinkLogger(), new DeeplinkConfigVars());
        }

        public ShortLinkRepositoryImpl shortLinkRepositoryImpl() {
            // getClient is called twice per repository, once inside shortLinkDataSourceImpl and
            // once below, and both results must be non-null before the repository is constructed.
            ShortLinkDataSourceImpl shortLinkDataSourceImpl = shortLinkDataSourceImpl();
            ApolloClient client = this.graphQlComponent.getClient();
            Preconditions.checkNotNullFromComponent(client);
            return new ShortLinkRepositoryImpl(shortLinkDataSourceImpl, client, deepLinkLogger());
        }
    }
}
