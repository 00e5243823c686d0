/*
 * Dagger factory for AppRatingConfigVars with no dependencies. create always returns the single
 * shared factory, and each get call builds a new AppRatingConfigVars.
 */
package com.ralvorio.ratings.data;

import dagger.internal.Factory;

public final class AppRatingConfigVars_Factory implements Factory {
  public static AppRatingConfigVars_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AppRatingConfigVars();
  }

  public static final class InstanceHolder {
    public static final AppRatingConfigVars_Factory INSTANCE = new AppRatingConfigVars_Factory();

    private InstanceHolder() {}
  }
}
