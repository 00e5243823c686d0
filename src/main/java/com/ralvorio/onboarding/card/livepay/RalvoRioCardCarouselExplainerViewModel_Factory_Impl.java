/*
 * Implements the carousel view model's Factory interface by joining two caller-supplied booleans
 * with dependencies read from the delegate factory's providers. Each create call fetches a value
 * from all four providers and then builds a new RalvoRioCardCarouselExplainerViewModel. Two calls
 * with the same flags therefore still return separate instances.
 */
package com.ralvorio.onboarding.card.livepay;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

public final class RalvoRioCardCarouselExplainerViewModel_Factory_Impl implements RalvoRioCardCarouselExplainerViewModel.Factory {
  public final RalvoRioCardCarouselExplainerViewModel_Factory delegateFactory;

  public RalvoRioCardCarouselExplainerViewModel_Factory_Impl(
      RalvoRioCardCarouselExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final RalvoRioCardCarouselExplainerViewModel create(boolean showAnalyticsGate,
      boolean isDisclosureAcknowledged) {
    RalvoRioCardCarouselExplainerViewModel_Factory factory = delegateFactory;
    ExternalDocumentConfigVars externalDocumentConfigVars = (ExternalDocumentConfigVars) factory.externalDocumentVarsProvider.get();
    CardUpgradeConfigVars cardUpgradeConfigVars = (CardUpgradeConfigVars) factory.cardUpgradeVarsProvider.get();
    RalvoRioCardFunnelAnalytics funnelAnalytics = (RalvoRioCardFunnelAnalytics) factory.funnelAnalyticsProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    // The two flags go last, after the four dependencies: showAnalyticsGate, then
    // isDisclosureAcknowledged. Swapping them would still compile, since both are boolean, but
    // would swap their meaning.
    return new RalvoRioCardCarouselExplainerViewModel(externalDocumentConfigVars, cardUpgradeConfigVars,
        funnelAnalytics, trackingManager, showAnalyticsGate, isDisclosureAcknowledged);
  }
}
