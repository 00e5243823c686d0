package com.ralvorio.data.privonor.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorSideHustleCardMonitorImpl_Factory
    implements Factory {
  public final Provider rumTraceManagerProvider;

  public PrivonorSideHustleCardMonitorImpl_Factory(
      Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  /**
   * Builds a new PrivonorSideHustleCardMonitorImpl on every call. Any sharing must come from the
   * binding's scope.
   */
  @Override
  public final Object get() {
    return new PrivonorSideHustleCardMonitorImpl((RumTraceManager) rumTraceManagerProvider.get());
  }
}
