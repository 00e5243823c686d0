/*
 * Produces MultiProductDebugConfig from a SharedPrefsRepository. get() pulls the repository from
 * the held provider and passes it to the static provideMultiProductDebugConfig, which asks
 * ConfigVarsModule.INSTANCE for the config and throws if it comes back null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideMultiProductDebugConfigFactory implements Factory<MultiProductDebugConfig> {
  private final Provider<SharedPrefsRepository> prefsProvider;

  public ConfigVarsModule_ProvideMultiProductDebugConfigFactory(
      Provider<SharedPrefsRepository> prefsProvider) {
    // Only stores the provider; the repository is not requested until get() is called.
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MultiProductDebugConfig get() {
    return provideMultiProductDebugConfig(prefsProvider.get());
  }

  public static ConfigVarsModule_ProvideMultiProductDebugConfigFactory create(
      Provider<SharedPrefsRepository> prefsProvider) {
    return new ConfigVarsModule_ProvideMultiProductDebugConfigFactory(prefsProvider);
  }

  public static MultiProductDebugConfig provideMultiProductDebugConfig(
      SharedPrefsRepository prefs) {
    MultiProductDebugConfig config = ConfigVarsModule.INSTANCE.provideMultiProductDebugConfig(prefs);
    // Throws NullPointerException when the module returns null, because Dagger treats a null
    // @Provides result as an error.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
