/*
 * Dagger factory for CashOutValuePropViewModel that keeps five providers, one for tracking and
 * four for config-var groups. Each get() call asks every provider for an instance and hands the
 * five results, in constructor order, to a new view model. Nothing is cached in the factory, so
 * whether two view models share a dependency is decided by each provider's own scope.
 */
package com.ralvorio.cashout.cashoutvalueprop;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutValuePropViewModel_Factory implements Factory<CashOutValuePropViewModel> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider;

  public final Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider;

  public final Provider<HigherDailyMaxConfigVars> higherDailyMaxConfigVarsProvider;

  /**
   * Every provider type differs, so passing them in the wrong order fails to compile rather than
   * wiring the wrong dependency; a new view model dependency needs a field, a parameter here and
   * an argument in get().
   */
  public CashOutValuePropViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider,
      Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider,
      Provider<HigherDailyMaxConfigVars> higherDailyMaxConfigVarsProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.productDiscoveryConfigVarsProvider = productDiscoveryConfigVarsProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.higherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
  }

  @Override
  public final CashOutValuePropViewModel get() {
    return new CashOutValuePropViewModel(trackingManagerProvider.get(), multiProductConfigVarsProvider.get(), productDiscoveryConfigVarsProvider.get(), externalDocumentConfigVarsProvider.get(), higherDailyMaxConfigVarsProvider.get());
  }
}
