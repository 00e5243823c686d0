/*
 * Dagger factory for LivePayExplainerViewModel. The four providers are fixed at construction. Each
 * get call asks every one of them for a value, casts it to the matching constructor parameter type
 * and builds a fresh view model, so calls share no view model instance.
 */
package com.ralvorio.onboarding.card.livepay;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivePayExplainerViewModel_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider externalDocumentVarsProvider;

  public final Provider funnelAnalyticsProvider;

  public final Provider trackingManagerProvider;

  public LivePayExplainerViewModel_Factory(Provider repositoryProvider,
      Provider externalDocumentVarsProvider,
      Provider funnelAnalyticsProvider, Provider trackingManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.externalDocumentVarsProvider = externalDocumentVarsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    // The repository is read as the ExplainerRepository interface, so any binding of that
    // interface fits here, not only LivePayExplainerRepositoryImpl.
    ExplainerRepository repository = (ExplainerRepository) repositoryProvider.get();
    ExternalDocumentConfigVars externalDocumentConfigVars = (ExternalDocumentConfigVars) externalDocumentVarsProvider.get();
    RalvoRioCardFunnelAnalytics funnelAnalytics = (RalvoRioCardFunnelAnalytics) funnelAnalyticsProvider.get();
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    // Argument order must match the constructor: repository, document vars, funnel analytics, then
    // tracking manager.
    return new LivePayExplainerViewModel(repository, externalDocumentConfigVars, funnelAnalytics, trackingManager);
  }
}
