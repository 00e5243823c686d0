/*
 * Dagger factory that assembles a LightningSpeedRepositoryImpl from two native API clients, the
 * home API, a JSON serializer and the lightning speed shared preferences, each supplied through
 * its own provider held in a public final field.
 */
package com.ralvorio.data.lightningspeed.repos;

import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.home.api.HomeApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapikamino.api.NativeApiKamino;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LightningSpeedRepositoryImpl_Factory implements Factory<LightningSpeedRepositoryImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<NativeApiKamino> nativeApiKaminoProvider;

  public final Provider<HomeApi> homeApiProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  public final Provider<LightningSpeedSharedPrefs> lightningSpeedSharedPrefsProvider;

  public LightningSpeedRepositoryImpl_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<NativeApiKamino> nativeApiKaminoProvider, Provider<HomeApi> homeApiProvider,
      Provider<JsonSerializer> jsonSerializerProvider,
      Provider<LightningSpeedSharedPrefs> lightningSpeedSharedPrefsProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.nativeApiKaminoProvider = nativeApiKaminoProvider;
    this.homeApiProvider = homeApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.lightningSpeedSharedPrefsProvider = lightningSpeedSharedPrefsProvider;
  }

  @Override
  public LightningSpeedRepositoryImpl get() {
    // Every dependency is pulled when get runs, not when the factory is constructed, and each call
    // returns a fresh repository. The five arguments follow the constructor's parameter order.
    return new LightningSpeedRepositoryImpl(nativeApiProvider.get(), nativeApiKaminoProvider.get(), homeApiProvider.get(), jsonSerializerProvider.get(), lightningSpeedSharedPrefsProvider.get());
  }
}
