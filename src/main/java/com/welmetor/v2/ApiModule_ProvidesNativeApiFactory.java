/*
 * Builds the native API service from three providers. get passes a fixed key to a keyed lookup
 * whose one case reads the base URL, OkHttp client and JSON serializer and hands them to
 * NativeApiService.providesNativeApi. Each provider is queried on every get, not when the factory
 * is constructed.
 */
package com.welmetor.v2;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import constants.DispatchKeys;

public final class ApiModule_ProvidesNativeApiFactory implements Factory {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public ApiModule_ProvidesNativeApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Object get() {
    return createNativeApi(1167107);
  }

  // Keyed lookup; the modulus is derived at runtime.
  private Object createNativeApi(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.value())) {
      // Only a key with remainder 2372 under the derived divisor reaches this case; any other
      // remainder makes get return null.
      case 2372:return NativeApiService.providesNativeApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
      default:return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return createNativeApi(key, args);
  }
}
