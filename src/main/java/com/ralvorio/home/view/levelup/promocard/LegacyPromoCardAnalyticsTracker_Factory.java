/*
 * Supplies a LegacyPromoCardAnalyticsTracker from a TrackingManager, a PromoCardOfferMapper and an
 * AnalyticsSessionManager. The offer mapper and session manager are also inputs to
 * PromoCardPrioritizerImpl, and the mapper itself is built from PromoCardConfigVars.
 */
package com.ralvorio.home.view.levelup.promocard;

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyPromoCardAnalyticsTracker_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<PromoCardOfferMapper> promoCardOfferMapperProvider;

  public final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  public LegacyPromoCardAnalyticsTracker_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<PromoCardOfferMapper> promoCardOfferMapperProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.promoCardOfferMapperProvider = promoCardOfferMapperProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
  }

  @Override
  public final Object get() {
    // A new tracker on every call; the providers are read in constructor order, which must stay
    // aligned with the tracker's parameter list.
    return new LegacyPromoCardAnalyticsTracker(trackingManagerProvider.get(), promoCardOfferMapperProvider.get(), analyticsSessionManagerProvider.get());
  }
}
