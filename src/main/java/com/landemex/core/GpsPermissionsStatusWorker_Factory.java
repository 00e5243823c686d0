/*
 * Stores the three providers that GpsPermissionsStatusWorker_Factory_Impl reads to build a worker:
 * the context, the tracking manager and the shared-preferences repository. The class does no
 * construction and has no other behavior.
 */
package com.landemex.core;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GpsPermissionsStatusWorker_Factory {
  public final Provider contextProvider;

  public final Provider trackingManagerProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public GpsPermissionsStatusWorker_Factory(Provider contextProvider,
      Provider trackingManagerProvider,
      Provider sharedPrefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }
}
