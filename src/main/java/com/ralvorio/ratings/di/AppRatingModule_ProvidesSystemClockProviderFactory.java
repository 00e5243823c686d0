/*
 * Dagger factory for ClockProvider with no dependencies. create always returns the single shared
 * factory held in InstanceHolder, and each get call delegates to the AppRatingModule singleton.
 */
package com.ralvorio.ratings.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppRatingModule_ProvidesSystemClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return providesSystemClockProvider();
  }

  public static AppRatingModule_ProvidesSystemClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider providesSystemClockProvider() {
    ClockProvider provider = AppRatingModule.INSTANCE.providesSystemClockProvider();
    // A null from the module throws NullPointerException here, so consumers of the clock never
    // receive null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final AppRatingModule_ProvidesSystemClockProviderFactory INSTANCE = new AppRatingModule_ProvidesSystemClockProviderFactory();

    private InstanceHolder() {}
  }
}
