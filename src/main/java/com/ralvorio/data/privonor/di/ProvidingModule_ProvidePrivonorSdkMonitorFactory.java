/*
 * Adapts ProvidingModule.INSTANCE.providePrivonorSdkMonitor to Dagger. The factory keeps a
 * RumTraceManager provider, and each get() resolves it, casts it and hands it to the static
 * provide method, which delegates to the module and rejects a null result.
 */
package com.ralvorio.data.privonor.di;

import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitor;
import com.ralvorio.platform.services.rum.RumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvidingModule_ProvidePrivonorSdkMonitorFactory
    implements Factory {
  private final Provider rumTraceManagerProvider;

  public ProvidingModule_ProvidePrivonorSdkMonitorFactory(
      Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  @Override
  public PrivonorSdkMonitor get() {
    return providePrivonorSdkMonitor((RumTraceManager) rumTraceManagerProvider.get());
  }

  /**
   * Unlike the dependency-free factories in this package, this one holds a provider and cannot be
   * shared, so create() builds a new factory for each provider.
   */
  public static ProvidingModule_ProvidePrivonorSdkMonitorFactory create(
      Provider rumTraceManagerProvider) {
    return new ProvidingModule_ProvidePrivonorSdkMonitorFactory(rumTraceManagerProvider);
  }

  public static PrivonorSdkMonitor providePrivonorSdkMonitor(RumTraceManager rumTraceManager) {
    PrivonorSdkMonitor monitor = ProvidingModule.INSTANCE.providePrivonorSdkMonitor(rumTraceManager);
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }
}
