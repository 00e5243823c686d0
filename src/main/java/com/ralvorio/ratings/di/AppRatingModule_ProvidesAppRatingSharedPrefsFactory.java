/*
 * Dagger factory for AppRatingSharedPrefs with no dependencies. create always returns the single
 * shared factory held in InstanceHolder. Each get call asks the AppRatingModule singleton for the
 * prefs object and throws NullPointerException if the result is null.
 */
package com.ralvorio.ratings.di;

import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppRatingModule_ProvidesAppRatingSharedPrefsFactory implements Factory {
  @Override
  public AppRatingSharedPrefs get() {
    return providesAppRatingSharedPrefs();
  }

  public static AppRatingModule_ProvidesAppRatingSharedPrefsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingSharedPrefs providesAppRatingSharedPrefs() {
    AppRatingSharedPrefs prefs = AppRatingModule.INSTANCE.providesAppRatingSharedPrefs();
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which Java class initialisation makes thread-safe.
     */
    static final AppRatingModule_ProvidesAppRatingSharedPrefsFactory INSTANCE = new AppRatingModule_ProvidesAppRatingSharedPrefsFactory();

    private InstanceHolder() {}
  }
}
