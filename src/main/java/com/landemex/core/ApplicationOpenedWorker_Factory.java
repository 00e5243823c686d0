/*
 * Holds the context and tracker providers that ApplicationOpenedWorker_Factory_Impl reads when
 * building a worker; it constructs nothing itself.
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
public final class ApplicationOpenedWorker_Factory {
  public final Provider contextProvider;

  public final Provider trackerProvider;

  public ApplicationOpenedWorker_Factory(Provider contextProvider,
      Provider trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }
}
