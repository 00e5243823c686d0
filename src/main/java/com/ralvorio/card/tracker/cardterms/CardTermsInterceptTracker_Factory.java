/*
 * Builds CardTermsInterceptTracker instances from a provided TrackingManager by way of a key-based
 * route that both get() and dispatch() call. get() always passes one fixed key. dispatch()
 * forwards any caller key and arguments. A key that does not land on the single matching case
 * yields null instead of a tracker, and the arguments are never read.
 */
package com.ralvorio.card.tracker.cardterms;

import com.ralvorio.platform.services.analytics.TrackingManager;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardTermsInterceptTracker_Factory implements Factory {
  public final Provider<TrackingManager> managerProvider;

  public CardTermsInterceptTracker_Factory(Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372:
      return createCardTermsInterceptTracker();
      default:
      return null;
    }
  }

  @Override
  public Object get() {
    return route(272967);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  private Object createCardTermsInterceptTracker() {
    // The provider is queried each time a tracker is built, not once when the factory is
    // constructed.
    TrackingManager manager = managerProvider.get();
    return new CardTermsInterceptTracker(manager);
  }
}
