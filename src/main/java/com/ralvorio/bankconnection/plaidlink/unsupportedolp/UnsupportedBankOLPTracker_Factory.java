/*
 * Creates an UnsupportedBankOLPTracker around a TrackingManager taken from the stored provider at
 * each get() call, so the tracker uses whatever instance that provider returns at that moment.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public UnsupportedBankOLPTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new UnsupportedBankOLPTracker(trackingManager);
  }
}
