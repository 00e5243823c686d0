/*
 * Builds a GraphQLMigrationResolver for Dagger from a LoggerManager. get pulls the logger from the
 * injected provider, passes it to CoreModule.INSTANCE.provideGraphQLMigrationResolver, rejects
 * null and casts. Because this factory holds a provider, create makes a new factory each time
 * rather than sharing one. The static provideGraphQLMigrationResolver takes the LoggerManager
 * directly.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideGraphQLMigrationResolverFactory implements Factory {

    /**
     * Read on every get; casting its value to LoggerManager fails with ClassCastException if it
     * supplies any other type.
     */
    private final Provider loggerProvider;

    @Override
    public final GraphQLMigrationResolver get() {
        Object graphQLMigrationResolver = CoreModule.INSTANCE.provideGraphQLMigrationResolver((LoggerManager) this.loggerProvider.get());
        Preconditions.checkNotNullFromProvides(graphQLMigrationResolver);
        return (GraphQLMigrationResolver) graphQLMigrationResolver;
    }

    public CoreModule_ProvideGraphQLMigrationResolverFactory(Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_ProvideGraphQLMigrationResolverFactory create(Provider loggerProvider) {
        return new CoreModule_ProvideGraphQLMigrationResolverFactory(loggerProvider);
    }

    public static GraphQLMigrationResolver provideGraphQLMigrationResolver(LoggerManager loggerManager) {
        Object graphQLMigrationResolver = CoreModule.INSTANCE.provideGraphQLMigrationResolver(loggerManager);
        Preconditions.checkNotNullFromProvides(graphQLMigrationResolver);
        return (GraphQLMigrationResolver) graphQLMigrationResolver;
    }
}
