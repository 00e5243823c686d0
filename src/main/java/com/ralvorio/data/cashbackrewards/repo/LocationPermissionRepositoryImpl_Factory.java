/*
 * Dagger factory that builds a LocationPermissionRepositoryImpl on each get() call and hands it
 * the Android Context resolved from the stored provider at that moment.
 */
package com.ralvorio.data.cashbackrewards.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionRepositoryImpl_Factory implements Factory {
  public final Provider contextProvider;

  public LocationPermissionRepositoryImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new LocationPermissionRepositoryImpl((Context) this.contextProvider.get());
  }
}
