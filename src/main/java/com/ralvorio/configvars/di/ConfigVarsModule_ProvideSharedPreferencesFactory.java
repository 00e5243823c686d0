/*
 * Produces an Android SharedPreferences from a Context. get() fetches the Context from the held
 * provider and passes it to the static provideSharedPreferences, where ConfigVarsModule.INSTANCE
 * picks the preferences and a null result is rejected.
 */
package com.ralvorio.configvars.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ConfigVarsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested on each get() call, so it must be resolvable whenever the
    // preferences are needed.
    return provideSharedPreferences(contextProvider.get());
  }

  public static ConfigVarsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ConfigVarsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = ConfigVarsModule.INSTANCE.provideSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
