package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Builds a new UnsupportedBankOLPTracker per get(), wrapping whatever the tracking manager
 * provider returns at that call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPTracker_Factory implements b {
  public final d trackingManagerProvider;

  public UnsupportedBankOLPTracker_Factory(d trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new UnsupportedBankOLPTracker(trackingManager);
  }
}
