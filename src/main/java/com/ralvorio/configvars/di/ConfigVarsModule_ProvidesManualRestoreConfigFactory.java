/*
 * Provides ManualRestoreConfig to Dagger: get() forwards to the static method, which asks the
 * ConfigVarsModule singleton for the value and checks that it is non-null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesManualRestoreConfigFactory implements Factory<ManualRestoreConfig> {
  @Override
  public ManualRestoreConfig get() {
    return providesManualRestoreConfig();
  }

  public static ConfigVarsModule_ProvidesManualRestoreConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManualRestoreConfig providesManualRestoreConfig() {
    ManualRestoreConfig config = ConfigVarsModule.INSTANCE.providesManualRestoreConfig();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first create() call, so every caller shares the
     * same stateless factory.
     */
    static final ConfigVarsModule_ProvidesManualRestoreConfigFactory INSTANCE = new ConfigVarsModule_ProvidesManualRestoreConfigFactory();

    private InstanceHolder() {}
  }
}
