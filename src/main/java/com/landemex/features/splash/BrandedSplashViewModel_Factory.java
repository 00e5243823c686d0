/*
 * Builds a BrandedSplashViewModel for dependency injection. Every get call asks the stored
 * provider for a TrackingManager and hands it to the new view model.
 */
package com.landemex.features.splash;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandedSplashViewModel_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public BrandedSplashViewModel_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new BrandedSplashViewModel(trackingManagerProvider.get());
  }
}
