package com.ralvorio.ratings.data;

import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs;

import dagger.internal.b;
import dagger.internal.d;

public final class AppRatingDebugConfig_Factory implements b {
  public final d prefsProvider;

  public AppRatingDebugConfig_Factory(d prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * prefs is fetched on each get, and every call builds a new AppRatingDebugConfig.
   */
  @Override
  public final Object get() {
    AppRatingSharedPrefs prefs = (AppRatingSharedPrefs) prefsProvider.get();
    return new AppRatingDebugConfig(prefs);
  }
}
