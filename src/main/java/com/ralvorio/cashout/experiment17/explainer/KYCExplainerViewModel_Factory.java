/*
 * Holds the two providers from which KYCExplainerViewModel_Factory_Impl builds a
 * KYCExplainerViewModel. The providers are stored and not called here, so nothing is built until
 * the Impl asks for an instance.
 */
package com.ralvorio.cashout.experiment17.explainer;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class KYCExplainerViewModel_Factory {
  /**
   * Public and final, so KYCExplainerViewModel_Factory_Impl reads this field directly and calls
   * get once per view model it builds.
   */
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  public KYCExplainerViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }
}
