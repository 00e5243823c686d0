/*
 * Builds MultiProductConfigVars for Dagger from three dependencies: shared preferences, user-model
 * preferences and a debug config. The factory keeps a provider for each one, resolves them on
 * every get() and passes the values to the ConfigVarsModule singleton, which must not return null.
 * Unlike the parameterless factories, create() builds a new instance on each call because it
 * carries providers.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvidesMultiProductConfigVarsFactory implements Factory<MultiProductConfigVars> {
  private final Provider<SharedPrefsRepository> sharedPrefsProvider;

  private final Provider<UserModelPrefs> userPrefsProvider;

  private final Provider<MultiProductDebugConfig> multiProductDebugConfigProvider;

  public ConfigVarsModule_ProvidesMultiProductConfigVarsFactory(
      Provider<SharedPrefsRepository> sharedPrefsProvider,
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<MultiProductDebugConfig> multiProductDebugConfigProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.multiProductDebugConfigProvider = multiProductDebugConfigProvider;
  }

  @Override
  public MultiProductConfigVars get() {
    // Providers are resolved in argument order on each call and no result is cached here, so the
    // providers and the caller decide whether a value is reused.
    return providesMultiProductConfigVars(sharedPrefsProvider.get(), userPrefsProvider.get(), multiProductDebugConfigProvider.get());
  }

  public static ConfigVarsModule_ProvidesMultiProductConfigVarsFactory create(
      Provider<SharedPrefsRepository> sharedPrefsProvider,
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<MultiProductDebugConfig> multiProductDebugConfigProvider) {
    return new ConfigVarsModule_ProvidesMultiProductConfigVarsFactory(sharedPrefsProvider, userPrefsProvider, multiProductDebugConfigProvider);
  }

  public static MultiProductConfigVars providesMultiProductConfigVars(
      SharedPrefsRepository sharedPrefs, UserModelPrefs userPrefs, MultiProductDebugConfig debugConfig) {
    MultiProductConfigVars vars = ConfigVarsModule.INSTANCE.providesMultiProductConfigVars(sharedPrefs, userPrefs, debugConfig);
    // Throws if the module returns null, so a missing value shows up at provision time.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }
}
