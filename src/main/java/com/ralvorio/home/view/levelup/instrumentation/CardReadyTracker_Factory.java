/*
 * Supplies a CardReadyTracker whose only input is a ClockProvider; CardPerformanceTracker takes
 * the result as one of its dependencies.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardReadyTracker_Factory implements Factory {
  public final Provider<ClockProvider> clockProvider;

  public CardReadyTracker_Factory(Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new CardReadyTracker(clockProvider.get());
  }
}
