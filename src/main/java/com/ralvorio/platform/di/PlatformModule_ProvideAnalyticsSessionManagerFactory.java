/*
 * Supplies AnalyticsSessionManager from PlatformModule.INSTANCE; get() and the static
 * provideAnalyticsSessionManager take the same path, so callers without a factory object can use
 * the static one directly.
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvideAnalyticsSessionManagerFactory implements Factory<AnalyticsSessionManager> {
  @Override
  public AnalyticsSessionManager get() {
    return provideAnalyticsSessionManager();
  }

  public static PlatformModule_ProvideAnalyticsSessionManagerFactory create() {
    // The holder class is initialized on first access, so every create returns the same stateless
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSessionManager provideAnalyticsSessionManager() {
    AnalyticsSessionManager manager = PlatformModule.INSTANCE.provideAnalyticsSessionManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    static final PlatformModule_ProvideAnalyticsSessionManagerFactory INSTANCE = new PlatformModule_ProvideAnalyticsSessionManagerFactory();

    private InstanceHolder() {}
  }
}
