/*
 * Supplies a card input tracker through Dagger's raw Factory interface, so results come back as
 * Object. get() and dispatch() run one switch, and its only matching case hands the stored module
 * and a resolved TrackingManager to CardInputTrackerProvider.
 */
package com.ralvorio.card.di;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.CardInputTrackerProvider;
import config.DispatchKeys;

public final class CardModule_ProvideCardInputTrackerFactory implements Factory {

  public final CardModule module;
  public final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideCardInputTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // The branch is chosen from the encoded constant modulo a key-derived value
  private Object createCardInputTracker(int encodedConst, Object... args) {
    // Only a remainder of 1857 produces a tracker; any other remainder returns null, and a zero
    // divisor throws ArithmeticException.
    switch (encodedConst % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        // The manager provider is resolved only on this branch, so a missed case resolves no
        // dependency.
        return CardInputTrackerProvider.provideCardInputTracker(this.module, this.managerProvider.get());
      default:
        return null;
    }
  }

  /**
   * Passes a fixed constant; callers must cast the Object result and handle null.
   */
  @Override
  public Object get() {
    return createCardInputTracker(673359);
  }

  /**
   * Runs the same switch with a constant the caller picks.
   */
  public Object dispatch(int encodedConst, Object... args) {
    return createCardInputTracker(encodedConst, args);
  }
}
