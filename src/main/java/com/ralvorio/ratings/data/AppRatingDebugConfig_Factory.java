/*
 * Dagger factory that builds a new AppRatingDebugConfig on each get call. It reads the
 * shared-prefs object from its provider at that moment, not when the factory is constructed.
 */
package com.ralvorio.ratings.data;

import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingDebugConfig_Factory implements Factory {
  public final Provider prefsProvider;

  public AppRatingDebugConfig_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    AppRatingSharedPrefs prefs = (AppRatingSharedPrefs) prefsProvider.get();
    return new AppRatingDebugConfig(prefs);
  }
}
