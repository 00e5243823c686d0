/*
 * Supplies a manual payment tracker through Dagger's raw Factory interface, so results are untyped
 * Object. get() and dispatch() share one switch, and its single matching case passes the stored
 * module and a freshly resolved TrackingManager to ActionNeededInfo, which builds the tracker.
 */
package com.ralvorio.card.di;

import com.ralvorio.accountactivity.states.ActionNeededInfo;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CardModule_ProvideManualPaymentTrackerFactory implements Factory {

  public final CardModule module;
  public final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideManualPaymentTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // The branch is chosen from the encoded constant modulo a key-derived value
  private Object createManualPaymentTracker(int encodedConst, Object... args) {
    // Only a remainder of 1857 yields a tracker; other remainders return null, and a zero divisor
    // throws ArithmeticException.
    switch (encodedConst % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        // The manager provider is resolved only when this case matches, so the default path
        // resolves nothing.
        return ActionNeededInfo.provideManualPaymentTracker(this.module, this.managerProvider.get());
      default:
        return null;
    }
  }

  /**
   * Uses a fixed constant; the Object result needs a cast and may be null on a missed case.
   */
  @Override
  public Object get() {
    return createManualPaymentTracker(328999);
  }

  /**
   * Feeds a caller-chosen constant into the same switch as get().
   */
  public Object dispatch(int encodedConst, Object... args) {
    return createManualPaymentTracker(encodedConst, args);
  }
}
