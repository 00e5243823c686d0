/*
 * Dagger factory for GetLandingPageTemplateUseCaseImpl. It follows the card factories' pattern
 * without a JSON serializer: two providers, one new use case per get().
 */
package com.ralvorio.data.marketplace.template.domain.usecases;

import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository;
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLandingPageTemplateUseCaseImpl_Factory implements Factory {
    public final Provider<OfferTemplatesRepository> repositoryProvider;
    public final Provider<TemplateStringManager> templateStringManagerProvider;

    public GetLandingPageTemplateUseCaseImpl_Factory(Provider<OfferTemplatesRepository> repositoryProvider, Provider<TemplateStringManager> templateStringManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.templateStringManagerProvider = templateStringManagerProvider;
    }

    @Override
    public final Object get() {
        // Each get() calls both providers again, so two calls yield two use case instances built
        // from whatever the providers return at that moment.
        return new GetLandingPageTemplateUseCaseImpl(this.repositoryProvider.get(), this.templateStringManagerProvider.get());
    }
}
