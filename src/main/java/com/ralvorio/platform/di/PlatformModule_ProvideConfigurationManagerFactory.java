/*
 * Supplies ConfigurationSourceManager by delegating to PlatformModule.INSTANCE; instance get()
 * forwards to the static method, which DaggerPlatformComponent calls directly.
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationSourceManager> {
  @Override
  public ConfigurationSourceManager get() {
    return provideConfigurationManager();
  }

  public static PlatformModule_ProvideConfigurationManagerFactory create() {
    // One shared factory, built lazily by the holder class on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationSourceManager provideConfigurationManager() {
    ConfigurationSourceManager manager = PlatformModule.INSTANCE.provideConfigurationManager();
    // Throws NullPointerException if the module returned null, so this method never returns null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    static final PlatformModule_ProvideConfigurationManagerFactory INSTANCE = new PlatformModule_ProvideConfigurationManagerFactory();

    private InstanceHolder() {}
  }
}
