package com.ralvorio.tools.di;

import com.datadog.android.rum.e;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.b;

public final class RumModule_ProvideGlobalRumMonitorFactory implements b {
  @Override
  public e get() {
    return provideGlobalRumMonitor();
  }

  /**
   * Every call returns the one instance held by InstanceHolder, created when the JVM first
   * initializes that class.
   */
  public static RumModule_ProvideGlobalRumMonitorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module on each call rather than keeping a value. get() takes this same path.
   */
  public static e provideGlobalRumMonitor() {
    e monitor = RumModule.INSTANCE.provideGlobalRumMonitor();
    e2.c(monitor);
    return monitor;
  }

  public static final class InstanceHolder {
    static final RumModule_ProvideGlobalRumMonitorFactory INSTANCE = new RumModule_ProvideGlobalRumMonitorFactory();

    private InstanceHolder() {
    }
  }
}
