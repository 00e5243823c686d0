/*
 * Supplies a CardLoadingTracker that depends on a HomeLoadRumTracker, the Android Context, a
 * ClockProvider and a LoggerManager. HomeLoadRumTracker is also an input to
 * CardPerformanceTracker, which takes this tracker as well, so both trackers see the same RUM
 * tracker only if its provider returns a shared instance.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import android.content.Context;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardLoadingTracker_Factory implements Factory {
  public final Provider<HomeLoadRumTracker> homeLoadRumTrackerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public CardLoadingTracker_Factory(Provider<HomeLoadRumTracker> homeLoadRumTrackerProvider,
      Provider<Context> contextProvider, Provider<ClockProvider> clockProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.homeLoadRumTrackerProvider = homeLoadRumTrackerProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    // A fresh tracker on every call; the four providers are each read once, in the same order as
    // the constructor parameters.
    return new CardLoadingTracker(homeLoadRumTrackerProvider.get(), contextProvider.get(), clockProvider.get(), loggerManagerProvider.get());
  }
}
