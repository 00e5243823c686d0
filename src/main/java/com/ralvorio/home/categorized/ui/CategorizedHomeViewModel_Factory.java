/*
 * Dagger factory that creates a CategorizedHomeViewModel with the TrackingManager from its
 * provider, building a new view model on every get() call.
 */
package com.ralvorio.home.categorized.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategorizedHomeViewModel_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CategorizedHomeViewModel_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new CategorizedHomeViewModel(trackingManagerProvider.get());
  }
}
