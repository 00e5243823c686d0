/*
 * Keeps the four providers the carousel explainer view model depends on, fixed at construction.
 * Its companion _Impl class pulls fresh values from them on every create. The fields are public
 * and final so that class can read them directly, and there is no get method here.
 */
package com.ralvorio.onboarding.card.livepay;

import dagger.internal.Provider;

/**
 * Holds the providers only. RalvoRioCardCarouselExplainerViewModel_Factory_Impl reads these public
 * fields and adds the two runtime flags itself.
 */
public final class RalvoRioCardCarouselExplainerViewModel_Factory {
  public final Provider externalDocumentVarsProvider;

  public final Provider cardUpgradeVarsProvider;

  public final Provider funnelAnalyticsProvider;

  public final Provider trackingManagerProvider;

  public RalvoRioCardCarouselExplainerViewModel_Factory(
      Provider externalDocumentVarsProvider,
      Provider cardUpgradeVarsProvider,
      Provider funnelAnalyticsProvider,
      Provider trackingManagerProvider) {
    this.externalDocumentVarsProvider = externalDocumentVarsProvider;
    this.cardUpgradeVarsProvider = cardUpgradeVarsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
