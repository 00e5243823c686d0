/*
 * Turns ProvidingModule.INSTANCE.providePrivonorSideHustleCardMonitor into a Dagger factory. get()
 * fetches a RumTraceManager from the stored provider and passes it through the static method,
 * which calls the module and null-checks its result. Callers that already hold a RumTraceManager
 * can use the static method directly, without a factory.
 */
package com.ralvorio.data.privonor.di;

import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.platform.services.rum.RumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvidingModule_ProvidePrivonorSideHustleCardMonitorFactory
    implements Factory {
  private final Provider rumTraceManagerProvider;

  public ProvidingModule_ProvidePrivonorSideHustleCardMonitorFactory(
      Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  @Override
  public PrivonorSideHustleCardMonitor get() {
    return providePrivonorSideHustleCardMonitor((RumTraceManager) rumTraceManagerProvider.get());
  }

  public static ProvidingModule_ProvidePrivonorSideHustleCardMonitorFactory create(
      Provider rumTraceManagerProvider) {
    return new ProvidingModule_ProvidePrivonorSideHustleCardMonitorFactory(
        rumTraceManagerProvider);
  }

  public static PrivonorSideHustleCardMonitor providePrivonorSideHustleCardMonitor(
      RumTraceManager rumTraceManager) {
    PrivonorSideHustleCardMonitor monitor =
        ProvidingModule.INSTANCE.providePrivonorSideHustleCardMonitor(rumTraceManager);
    // Throws if the module returns null, so a null monitor never reaches a consumer.
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }
}
