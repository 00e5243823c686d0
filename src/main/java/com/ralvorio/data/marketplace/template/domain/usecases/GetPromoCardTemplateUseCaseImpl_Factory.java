/*
 * Dagger factory for GetPromoCardTemplateUseCaseImpl. It takes the same three providers as the
 * discovery card factory and builds a new use case from them on each get().
 */
package com.ralvorio.data.marketplace.template.domain.usecases;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository;
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPromoCardTemplateUseCaseImpl_Factory implements Factory {
    public final Provider<JsonSerializer> jsonSerializerProvider;
    public final Provider<OfferTemplatesRepository> repositoryProvider;
    public final Provider<TemplateStringManager> templateStringManagerProvider;

    /**
     * Parameter order is repository, string manager, serializer, and callers wiring this factory
     * by hand must pass providers in that order.
     */
    public GetPromoCardTemplateUseCaseImpl_Factory(Provider<OfferTemplatesRepository> repositoryProvider, Provider<TemplateStringManager> templateStringManagerProvider, Provider<JsonSerializer> jsonSerializerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.templateStringManagerProvider = templateStringManagerProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in argument order, repository first, when get() is called rather
        // than when the factory was built.
        return new GetPromoCardTemplateUseCaseImpl(this.repositoryProvider.get(), this.templateStringManagerProvider.get(), this.jsonSerializerProvider.get());
    }
}
