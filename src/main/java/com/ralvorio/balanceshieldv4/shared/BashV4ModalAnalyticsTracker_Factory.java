/*
 * Creates a new BashV4ModalAnalyticsTracker on each get() call from the TrackingManager its single
 * provider yields; a null provider is only noticed when get() runs.
 */
package com.ralvorio.balanceshieldv4.shared;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4ModalAnalyticsTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public BashV4ModalAnalyticsTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Object get() {
    return new BashV4ModalAnalyticsTracker((TrackingManager) trackingManagerProvider.get());
  }
}
