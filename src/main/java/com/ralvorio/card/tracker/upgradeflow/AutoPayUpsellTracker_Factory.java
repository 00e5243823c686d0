/*
 * Creates AutoPayUpsellTracker objects from a provided TrackingManager through the same key route
 * that get() and dispatch() share. A key that misses the single case returns null. The class also
 * exposes a view identifier copied from R.id, and a $stable field that is never initialised here,
 * so it reads zero unless other code assigns it.
 */
package com.ralvorio.card.tracker.upgradeflow;

import com.landemex.R;
import com.ralvorio.platform.services.analytics.TrackingManager;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoPayUpsellTracker_Factory implements Factory {
  public static int $stable;

  public static int container = R.id.container;

  public final Provider<TrackingManager> trackerProvider;

  public AutoPayUpsellTracker_Factory(Provider<TrackingManager> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372:
      return createAutoPayUpsellTracker();
      default:
      return null;
    }
  }

  @Override
  public Object get() {
    return route(1002397);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  private Object createAutoPayUpsellTracker() {
    // A provider lookup happens on every creation, so each tracker gets whatever manager the
    // provider returns at that moment.
    TrackingManager tracker = trackerProvider.get();
    return new AutoPayUpsellTracker(tracker);
  }
}
