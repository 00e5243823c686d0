/*
 * Supplies LoggerManager from PlatformModule.INSTANCE, with get() forwarding to the static
 * provideLoggerManager that DaggerPlatformComponent calls on each getLoggerManager.
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvideLoggerManagerFactory implements Factory<LoggerManager> {
  @Override
  public LoggerManager get() {
    return provideLoggerManager();
  }

  public static PlatformModule_ProvideLoggerManagerFactory create() {
    // Returns the single instance the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LoggerManager provideLoggerManager() {
    LoggerManager manager = PlatformModule.INSTANCE.provideLoggerManager();
    // A null from the module stops here with an exception rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    static final PlatformModule_ProvideLoggerManagerFactory INSTANCE = new PlatformModule_ProvideLoggerManagerFactory();

    private InstanceHolder() {}
  }
}
