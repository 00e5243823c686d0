/*
 * Builds a new NativeApiSettingsRepository on every get call from the NativeApi the provider
 * returns at that moment.
 */
package com.ralvorio.settings.home.repositories;

import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeApiSettingsRepository_Factory implements Factory {
  public final Provider nativeApiProvider;

  public NativeApiSettingsRepository_Factory(Provider nativeApiProvider) {
    this.nativeApiProvider = nativeApiProvider;
  }

  @Override
  public final Object get() {
    // The cast fails with ClassCastException if the provider is bound to another type.
    NativeApi nativeApi = (NativeApi) nativeApiProvider.get();
    return new NativeApiSettingsRepository(nativeApi);
  }
}
