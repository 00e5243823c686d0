/*
 * Hands the module's global RUM monitor to injection through a lazily created singleton factory.
 * Each lookup re-runs the module method and null-checks its result, so a missing monitor fails at
 * the point of injection rather than later.
 */
package com.ralvorio.tools.di;

import com.datadog.android.rum.RumMonitor;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RumModule_ProvideGlobalRumMonitorFactory implements Factory {
  @Override
  public RumMonitor get() {
    return provideGlobalRumMonitor();
  }

  public static RumModule_ProvideGlobalRumMonitorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RumMonitor provideGlobalRumMonitor() {
    RumMonitor monitor = RumModule.INSTANCE.provideGlobalRumMonitor();
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }

  public static final class InstanceHolder {
    static final RumModule_ProvideGlobalRumMonitorFactory INSTANCE = new RumModule_ProvideGlobalRumMonitorFactory();

    private InstanceHolder() {
    }
  }
}
