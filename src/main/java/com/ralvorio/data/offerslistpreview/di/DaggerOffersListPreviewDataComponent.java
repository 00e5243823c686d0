/*
 * Wires the offers list preview data layer into three use cases, taking the Android Context from a
 * CoreComponent and the Apollo client from a GraphQlComponent. Callers obtain a Builder, set both
 * parent components and call build, and initialize then creates the whole provider graph once. The
 * coroutine scope, both data sources and the repository are memoized with DoubleCheck, so every
 * use case from one component shares one repository, while each use case and its config object is
 * built fresh per request.
 */
package com.ralvorio.data.offerslistpreview.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVarsImpl;
import com.ralvorio.data.offerslistpreview.data.cache.OffersListPreviewDiskCacheImpl_Factory;
import com.ralvorio.data.offerslistpreview.data.datasource.ActivateOffersListPreviewDataSource_Factory;
import com.ralvorio.data.offerslistpreview.data.datasource.OffersListPreviewDataSource_Factory;
import com.ralvorio.data.offerslistpreview.data.repositories.OffersListPreviewRepositoryImpl_Factory;
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository;
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase;
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCaseImpl;
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCaseImpl;
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase;
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCaseImpl;
import com.ralvorio.graphql.di.GraphQlComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerOffersListPreviewDataComponent {
    private DaggerOffersListPreviewDataComponent() {
    }

    /**
     * Returns an empty Builder; both parent components must be set on it before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CoreComponent coreComponent;

        private GraphQlComponent graphQlComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either parent component was never set, so a
         * half-configured builder cannot produce a component.
         */
        public OffersListPreviewDataComponent build() {
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
            return new OffersListPreviewDataComponentImpl(coreComponent, graphQlComponent);
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // Dereferencing the argument makes a null component throw NullPointerException here
            // instead of later, at build time.
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
            // Same null check as coreComponent; calling a setter twice replaces the earlier value.
            graphQlComponent.getClass();
            this.graphQlComponent = graphQlComponent;
            return this;
        }
    }

    /**
     * Holds the provider graph in raw Provider fields, so values are cast to their types where
     * they are used.
     */
    public static final class OffersListPreviewDataComponentImpl implements OffersListPreviewDataComponent {
        private final OffersListPreviewDataComponentImpl offersListPreviewDataComponentImpl = this;

        Provider provideCoroutineScopeProvider;

        Provider getContextProvider;

        Provider getClientProvider;

        Provider offersListPreviewDataSourceProvider;

        Provider activateOffersListPreviewDataSourceProvider;

        Provider offersListPreviewDiskCacheImplProvider;

        Provider offersListPreviewRepositoryImplProvider;

        Provider bindsOffersListPreviewRepositoryProvider;

        public OffersListPreviewDataComponentImpl(CoreComponent coreComponent,
                GraphQlComponent graphQlComponentParam) {

            initialize(coreComponent, graphQlComponentParam);
        }

        private void initialize(final CoreComponent coreComponent,
                final GraphQlComponent graphQlComponentParam) {
            // Fields are assigned in dependency order because each factory captures the current
            // field value when it is constructed; moving a line below one of its consumers would
            // give that consumer a null provider. The cache is not memoized itself, but it is
            // reached only through the memoized repository.
            this.offersListPreviewDiskCacheImplProvider = new OffersListPreviewDiskCacheImpl_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
            // A single coroutine scope built on the IO dispatcher is memoized and shared by both
            // data sources.
            this.provideCoroutineScopeProvider = DoubleCheck.provider(OffersListPreviewDataModule_ProvideCoroutineScopeFactory.create(DispatcherModule_ProvideIoDispatcherFactory.create()));
            // These adapters query the parent component on every get and cache nothing.
            this.getContextProvider = new GetContextProvider(coreComponent);
            this.getClientProvider = new GetClientProvider(graphQlComponentParam);
            // Each data source is memoized separately, so the fetch and activate sources are two
            // distinct objects that share one coroutine scope.
            this.offersListPreviewDataSourceProvider = DoubleCheck.provider(new OffersListPreviewDataSource_Factory(provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), ClockModule_ProvideUtcClockProviderFactory.create(), getContextProvider, getClientProvider, CoreModule_ProvideDeviceInfoSourceFactory.create()));
            this.activateOffersListPreviewDataSourceProvider = DoubleCheck.provider(new ActivateOffersListPreviewDataSource_Factory(provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), ClockModule_ProvideUtcClockProviderFactory.create(), getContextProvider, getClientProvider, CoreModule_ProvideDeviceInfoSourceFactory.create()));
            // The unscoped repository factory is wrapped on the next line, and only the wrapped
            // provider is handed to the use cases.
            this.offersListPreviewRepositoryImplProvider = new OffersListPreviewRepositoryImpl_Factory(offersListPreviewDiskCacheImplProvider, offersListPreviewDataSourceProvider, activateOffersListPreviewDataSourceProvider);
            // DoubleCheck makes the first get build the repository and every later get return that
            // same object.
            this.bindsOffersListPreviewRepositoryProvider = DoubleCheck.provider(offersListPreviewRepositoryImplProvider);
        }

        @Override
        public GetOffersListPreviewUseCase getGetOffersListPreviewUseCase() {
            return getOffersListPreviewUseCaseImpl();
        }

        @Override
        public ResetOffersListPreviewStateUseCase getResetOffersListPreviewStateUseCase() {
            return resetOffersListPreviewStateUseCaseImpl();
        }

        @Override
        public ActivateOffersListPreviewUseCase getActivateOffersListPreviewUseCase() {
            return activateOffersListPreviewUseCaseImpl();
        }

        public GetOffersListPreviewUseCaseImpl getOffersListPreviewUseCaseImpl() {
            // Each call creates a new use case and a new OffersListPreviewConfigVarsImpl; only the
            // repository is shared.
            return new GetOffersListPreviewUseCaseImpl((OffersListPreviewRepository) bindsOffersListPreviewRepositoryProvider.get(), new OffersListPreviewConfigVarsImpl());
        }

        public ResetOffersListPreviewStateUseCaseImpl resetOffersListPreviewStateUseCaseImpl() {
            // Reset receives only the repository; unlike get and activate, it takes no config
            // object.
            return new ResetOffersListPreviewStateUseCaseImpl((OffersListPreviewRepository) bindsOffersListPreviewRepositoryProvider.get());
        }

        public ActivateOffersListPreviewUseCaseImpl activateOffersListPreviewUseCaseImpl() {
            return new ActivateOffersListPreviewUseCaseImpl((OffersListPreviewRepository) bindsOffersListPreviewRepositoryProvider.get(), new OffersListPreviewConfigVarsImpl());
        }

        /**
         * Adapts CoreComponent.getContext to a Provider so factories can take it like any other
         * dependency.
         */
        public static final class GetContextProvider implements Provider<Context> {
            private final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                Context context = coreComponent.getContext();
                // Throws NullPointerException if the parent returns null, so a null Context cannot
                // reach a data source.
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        public static final class GetClientProvider implements Provider<ApolloClient> {
            private final GraphQlComponent graphQlComponent;

            public GetClientProvider(GraphQlComponent graphQlComponent) {
                this.graphQlComponent = graphQlComponent;
            }

            @Override
            public ApolloClient get() {
                ApolloClient client = graphQlComponent.getClient();
                // Same null guard, here for the Apollo client supplied by GraphQlComponent.
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }
    }
}
