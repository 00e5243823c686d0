/*
 * Dagger factory for the Json serializer. create always returns the single shared factory, and
 * each get call delegates to the AppRatingModule singleton.
 */
package com.ralvorio.ratings.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class AppRatingModule_ProvidesJsonFactory implements Factory {
  @Override
  public Json get() {
    return providesJson();
  }

  public static AppRatingModule_ProvidesJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesJson() {
    Json json = AppRatingModule.INSTANCE.providesJson();
    // If the module returns null, this throws NullPointerException instead of handing out a
    // missing serializer.
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  public static final class InstanceHolder {
    static final AppRatingModule_ProvidesJsonFactory INSTANCE = new AppRatingModule_ProvidesJsonFactory();

    private InstanceHolder() {}
  }
}
