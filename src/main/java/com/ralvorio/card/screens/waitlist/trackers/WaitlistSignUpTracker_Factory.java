/*
 * Produces a WaitlistSignUpTracker that wraps the TrackingManager obtained from the provider on
 * each get call. get routes through the same selector switch as dispatch, passing 2372 and no
 * arguments. It returns null whenever the keyed remainder is not 2372.
 */
package com.ralvorio.card.screens.waitlist.trackers;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class WaitlistSignUpTracker_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public WaitlistSignUpTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  private Object createWaitlistSignUpTracker(int selector, Object... args) {
    switch (selector % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372:
        {
          // The manager is fetched at creation time rather than in the constructor, so every get
          // asks the provider again.
          TrackingManager manager = trackingManagerProvider.get();
          return new WaitlistSignUpTracker(manager);
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return (Object) createWaitlistSignUpTracker(2372);
  }

  public Object dispatch(int selector, Object... args) {
    return createWaitlistSignUpTracker(selector, args);
  }
}
