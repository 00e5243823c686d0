/*
 * Produces SplitFunnelATMPinSetUpTracker instances from a provided TrackingManager. get() sends a
 * fixed key into route, and dispatch() sends any caller key. Only the matching case constructs a
 * tracker. Every other key returns null, and the varargs are ignored in all cases.
 */
package com.ralvorio.card.tracker.upgradeflow;

import com.ralvorio.platform.services.analytics.TrackingManager;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitFunnelATMPinSetUpTracker_Factory implements Factory {
  public final Provider<TrackingManager> trackerProvider;

  public SplitFunnelATMPinSetUpTracker_Factory(Provider<TrackingManager> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372:
      return createSplitFunnelATMPinSetUpTracker();
      default:
      return null;
    }
  }

  @Override
  public Object get() {
    return route(814157);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  private Object createSplitFunnelATMPinSetUpTracker() {
    // The provider is read inside the creating case, so a failure from it surfaces only when a
    // tracker is actually requested.
    TrackingManager tracker = trackerProvider.get();
    return new SplitFunnelATMPinSetUpTracker(tracker);
  }
}
