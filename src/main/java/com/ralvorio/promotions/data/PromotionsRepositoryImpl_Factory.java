/*
 * Assembles a PromotionsRepositoryImpl for dagger from six stored Providers, covering the GraphQL
 * client, layout mapping, logging, the analytics session, JSON serialization and offer enrollment
 * lookups. Each get() pulls one value from every Provider and builds a new repository, and the
 * Providers are only held until then.
 */
package com.ralvorio.promotions.data;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.promotions.data.mappers.LayoutMapper;
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsRepositoryImpl_Factory implements Factory {
    public final Provider apolloProvider;
    public final Provider layoutMapperProvider;
    public final Provider loggerProvider;
    public final Provider offersRepositoryProvider;
    public final Provider serializerProvider;
    public final Provider sessionManagerProvider;

    public PromotionsRepositoryImpl_Factory(Provider apolloProvider, Provider layoutMapperProvider, Provider loggerProvider, Provider sessionManagerProvider, Provider serializerProvider, Provider offersRepositoryProvider) {
        this.apolloProvider = apolloProvider;
        this.layoutMapperProvider = layoutMapperProvider;
        this.loggerProvider = loggerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.serializerProvider = serializerProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
    }

    @Override
    public Object get() {
        // This Provider order must follow the repository constructor: sessionManagerProvider comes
        // fourth and serializerProvider fifth, even though the fields are declared alphabetically.
        // Because the casts are raw, a mismatch shows up as a ClassCastException.
        return new PromotionsRepositoryImpl((ApolloClient) this.apolloProvider.get(), (LayoutMapper) this.layoutMapperProvider.get(), (LoggerManager) this.loggerProvider.get(), (AnalyticsSessionManager) this.sessionManagerProvider.get(), (JsonSerializer) this.serializerProvider.get(), (OffersEnrollmentRepository) this.offersRepositoryProvider.get());
    }
}
