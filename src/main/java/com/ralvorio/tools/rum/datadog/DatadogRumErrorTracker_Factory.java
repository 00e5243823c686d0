/*
 * Creates a DatadogRumErrorTracker from a RumMonitor and a LoggerManager, each fetched from its
 * provider only when get runs. The providers are fixed at construction. get routes through the
 * keyed resolve switch, so under a key where its fixed index does not reduce to 2372 it returns
 * null instead of a tracker.
 */
package com.ralvorio.tools.rum.datadog;

import com.datadog.android.rum.RumMonitor;
import com.ralvorio.platform.services.logger.LoggerManager;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatadogRumErrorTracker_Factory implements Factory {
  public final Provider<RumMonitor> rumMonitorProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public DatadogRumErrorTracker_Factory(Provider<RumMonitor> rumMonitorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.rumMonitorProvider = rumMonitorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public Object get() {
    return resolve(778862);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      case 2372: return new DatadogRumErrorTracker(rumMonitorProvider.get(), loggerManagerProvider.get());
      default: return null;
    }
  }

  /**
   * A caller-supplied index is reduced the same way, and a negative one keeps a negative remainder
   * in Java, so it never matches the case.
   */
  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }
}
