package com.ralvorio.data.privonor.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorSdkMonitorImpl_Factory implements Factory {
  public final Provider rumTraceManagerProvider;

  public PrivonorSdkMonitorImpl_Factory(Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  /**
   * Builds a new PrivonorSdkMonitorImpl on every call. Any sharing must come from the binding's
   * scope.
   */
  @Override
  public final Object get() {
    return new PrivonorSdkMonitorImpl((RumTraceManager) rumTraceManagerProvider.get());
  }
}
