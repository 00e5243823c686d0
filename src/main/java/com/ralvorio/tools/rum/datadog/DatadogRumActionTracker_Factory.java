/*
 * Creates a DatadogRumActionTracker from five injected dependencies: the Datadog RumMonitor, a
 * logger, a clock, a coroutine scope and a RUM attributes manager. The providers are stored at
 * construction, and each is asked for its value only inside get. A new tracker therefore receives
 * whatever those providers return at that moment. get reaches construction through the keyed
 * resolve switch and returns null if its index does not reduce to case 2372.
 */
package com.ralvorio.tools.rum.datadog;

import com.datadog.android.rum.RumMonitor;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DatadogRumActionTracker_Factory implements Factory {
  public final Provider<RumMonitor> rumMonitorProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<RumAttributesManager> rumAttributesManagerProvider;

  public DatadogRumActionTracker_Factory(Provider<RumMonitor> rumMonitorProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<ClockProvider> clockProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<RumAttributesManager> rumAttributesManagerProvider) {
    this.rumMonitorProvider = rumMonitorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.rumAttributesManagerProvider = rumAttributesManagerProvider;
  }

  @Override
  public Object get() {
    return resolve(672977);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      // Java evaluates these arguments left to right, so the monitor is requested before the
      // logger, clock, scope and attributes manager.
      case 2372: return new DatadogRumActionTracker(rumMonitorProvider.get(), loggerManagerProvider.get(), clockProvider.get(), scopeProvider.get(), rumAttributesManagerProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }
}
