/*
 * Dagger factory that produces AppRatingDebugConfig through the module method named for an
 * authentication debug config. get takes the shared prefs from its provider, and the static method
 * asks the AppRatingModule singleton for the config and rejects null.
 */
package com.ralvorio.ratings.di;

import com.ralvorio.ratings.data.AppRatingDebugConfig;
import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingModule_ProvidesAuthenticationDebugConfigFactory implements Factory {
  private final Provider sharedPrefsProvider;

  public AppRatingModule_ProvidesAuthenticationDebugConfigFactory(
      Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppRatingDebugConfig get() {
    // The prefs provider is read on every get call, so each config is built from whatever prefs
    // instance the provider returns at that point.
    return providesAuthenticationDebugConfig((AppRatingSharedPrefs) sharedPrefsProvider.get());
  }

  public static AppRatingModule_ProvidesAuthenticationDebugConfigFactory create(
      Provider sharedPrefsProvider) {
    return new AppRatingModule_ProvidesAuthenticationDebugConfigFactory(sharedPrefsProvider);
  }

  public static AppRatingDebugConfig providesAuthenticationDebugConfig(
      AppRatingSharedPrefs sharedPrefs) {
    AppRatingDebugConfig config = AppRatingModule.INSTANCE.providesAuthenticationDebugConfig(sharedPrefs);
    // A null config from the module throws NullPointerException here and never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
