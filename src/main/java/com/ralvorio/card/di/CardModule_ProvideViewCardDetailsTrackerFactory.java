/*
 * Supplies a ViewCardDetailsTracker through Dagger's raw Factory interface, returning it as
 * Object. get() and dispatch() run one switch, and its only matching case builds a new tracker on
 * a resolved TrackingManager and passes it through Dagger's provides-null check.
 */
package com.ralvorio.card.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.card.tracker.ViewCardDetailsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CardModule_ProvideViewCardDetailsTrackerFactory implements Factory {

  public final CardModule module;
  public final Provider<TrackingManager> managerProvider;

  public CardModule_ProvideViewCardDetailsTrackerFactory(CardModule module, Provider<TrackingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  // The branch is chosen from the encoded constant modulo a key-derived value
  private Object createViewCardDetailsTracker(int encodedConst, Object... args) {
    // Only a remainder of 1857 builds a tracker; any other remainder returns null, and a zero
    // divisor throws ArithmeticException.
    switch (encodedConst % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        // A freshly constructed object is never null, so the null check always passes; each
        // matching call creates a new tracker.
        return Preconditions.checkNotNullFromProvides(new ViewCardDetailsTracker(this.managerProvider.get()));
      default:
        return null;
    }
  }

  /**
   * Uses a fixed constant; callers cast the Object result and must allow for null on a miss.
   */
  @Override
  public Object get() {
    return createViewCardDetailsTracker(673359);
  }

  /**
   * Runs the same switch with a constant of the caller's choosing.
   */
  public Object dispatch(int encodedConst, Object... args) {
    return createViewCardDetailsTracker(encodedConst, args);
  }
}
