/*
 * Dagger factory for OLPHomeViewModelTracker: get() resolves both stored providers and hands their
 * values to the tracker's constructor.
 */
package com.ralvorio.offerslistpreview.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OLPHomeViewModelTracker_Factory implements Factory<OLPHomeViewModelTracker> {
  public final Provider<TrackingManager> managerProvider;

  public final Provider<ProductEnrollmentAnalyticsNameMapper> mapperProvider;

  public OLPHomeViewModelTracker_Factory(Provider<TrackingManager> managerProvider,
      Provider<ProductEnrollmentAnalyticsNameMapper> mapperProvider) {
    this.managerProvider = managerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final OLPHomeViewModelTracker get() {
    // Builds a new tracker on every call, resolving the manager before the mapper to match the
    // constructor's parameter order.
    return new OLPHomeViewModelTracker(managerProvider.get(), mapperProvider.get());
  }
}
