/*
 * Builds a RumTracker from a LoggerManager and a DeviceInfoSource. The two providers are stored at
 * construction and resolved only inside get, then passed in that order to
 * ToolsModule.INSTANCE.provideRumTracker. A null result is rejected with an exception.
 */
package com.ralvorio.tools.di;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tools.rum.RumTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolsModule_ProvideRumTrackerFactory implements Factory<RumTracker> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DeviceInfoSource> deviceInfoSourceProvider;

  @Override
  public RumTracker get() {
    // The logger manager is resolved before the device info source, and both are fetched afresh on
    // each call.
    return provideRumTracker(loggerManagerProvider.get(), deviceInfoSourceProvider.get());
  }

  public ToolsModule_ProvideRumTrackerFactory(Provider<LoggerManager> loggerManagerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
  }

  public static ToolsModule_ProvideRumTrackerFactory create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider) {
    return new ToolsModule_ProvideRumTrackerFactory(loggerManagerProvider, deviceInfoSourceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want the null check
   * without going through providers.
   */
  public static RumTracker provideRumTracker(LoggerManager loggerManager,
      DeviceInfoSource deviceInfoSource) {
    RumTracker tracker = ToolsModule.INSTANCE.provideRumTracker(loggerManager, deviceInfoSource);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
