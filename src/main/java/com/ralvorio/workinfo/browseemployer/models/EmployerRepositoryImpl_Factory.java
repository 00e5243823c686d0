/*
 * Creates a new employer repository on every get call, pairing the native API client with the JSON
 * serializer taken from their providers at that moment.
 */
package com.ralvorio.workinfo.browseemployer.models;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerRepositoryImpl_Factory implements Factory {
  public final Provider<NativeApi> apiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public EmployerRepositoryImpl_Factory(Provider<NativeApi> apiProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.apiProvider = apiProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    // The API client comes first and the serializer second, matching the repository constructor.
    return new EmployerRepositoryImpl(apiProvider.get(), serializerProvider.get());
  }
}
