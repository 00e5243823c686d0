/*
 * Dagger factory for GetDiscoveryPageCardTemplateUseCaseImpl: it holds three providers, and on
 * each get() it pulls one value from each and builds a new use case.
 */
package com.ralvorio.data.marketplace.template.domain.usecases;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository;
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDiscoveryPageCardTemplateUseCaseImpl_Factory implements Factory {
    public final Provider<JsonSerializer> jsonSerializerProvider;
    public final Provider<OfferTemplatesRepository> repositoryProvider;
    public final Provider<TemplateStringManager> templateStringManagerProvider;

    /**
     * The constructor only stores the providers. No dependency is resolved until get(), so
     * building the factory does no work.
     */
    public GetDiscoveryPageCardTemplateUseCaseImpl_Factory(Provider<OfferTemplatesRepository> repositoryProvider, Provider<TemplateStringManager> templateStringManagerProvider, Provider<JsonSerializer> jsonSerializerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.templateStringManagerProvider = templateStringManagerProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the use case constructor's order (repository, string manager,
        // serializer), which differs from the field declaration order.
        return new GetDiscoveryPageCardTemplateUseCaseImpl(this.repositoryProvider.get(), this.templateStringManagerProvider.get(), this.jsonSerializerProvider.get());
    }
}
