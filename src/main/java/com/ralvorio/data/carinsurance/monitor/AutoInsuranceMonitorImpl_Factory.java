/*
 * Dagger factory that builds a new AutoInsuranceMonitorImpl on every get() call, fetching its
 * RumTraceManager and LoggerManager from the two providers handed to the constructor.
 */
package com.ralvorio.data.carinsurance.monitor;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoInsuranceMonitorImpl_Factory implements Factory {
  public final Provider rumTraceManagerProvider;

  public final Provider loggerManagerProvider;

  public AutoInsuranceMonitorImpl_Factory(Provider rumTraceManagerProvider,
      Provider loggerManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried once per call, in constructor-argument order, and a provider
    // yielding another type makes the cast throw ClassCastException.
    return new AutoInsuranceMonitorImpl((RumTraceManager) rumTraceManagerProvider.get(), (LoggerManager) loggerManagerProvider.get());
  }
}
