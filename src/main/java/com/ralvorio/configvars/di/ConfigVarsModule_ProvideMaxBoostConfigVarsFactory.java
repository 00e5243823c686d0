/*
 * Produces MaxBoostConfigVars for a Dagger graph. get() fetches a UserModelPrefs from the held
 * provider and passes it to the static provideMaxBoostConfigVars, which delegates to
 * ConfigVarsModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideMaxBoostConfigVarsFactory implements Factory<MaxBoostConfigVars> {
  private final Provider<UserModelPrefs> userPrefsProvider;

  public ConfigVarsModule_ProvideMaxBoostConfigVarsFactory(
      Provider<UserModelPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public MaxBoostConfigVars get() {
    return provideMaxBoostConfigVars(userPrefsProvider.get());
  }

  public static ConfigVarsModule_ProvideMaxBoostConfigVarsFactory create(
      Provider<UserModelPrefs> userPrefsProvider) {
    return new ConfigVarsModule_ProvideMaxBoostConfigVarsFactory(userPrefsProvider);
  }

  public static MaxBoostConfigVars provideMaxBoostConfigVars(UserModelPrefs userPrefs) {
    MaxBoostConfigVars vars = ConfigVarsModule.INSTANCE.provideMaxBoostConfigVars(userPrefs);
    // A null from the module raises NullPointerException here instead of reaching whoever injected
    // the value.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }
}
