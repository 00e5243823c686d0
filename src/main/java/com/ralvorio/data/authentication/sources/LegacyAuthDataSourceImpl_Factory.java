/*
 * Holds a NativeApi provider, and on each get() call builds a new LegacyAuthDataSourceImpl with
 * the NativeApi that provider returns. No instance is kept between calls.
 */
package com.ralvorio.data.authentication.sources;

import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyAuthDataSourceImpl_Factory implements Factory<LegacyAuthDataSourceImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public LegacyAuthDataSourceImpl_Factory(Provider<NativeApi> nativeApiProvider) {
    this.nativeApiProvider = nativeApiProvider;
  }

  @Override
  public LegacyAuthDataSourceImpl get() {
    return new LegacyAuthDataSourceImpl(nativeApiProvider.get());
  }
}
