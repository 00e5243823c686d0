/*
 * Creates a NativeApiBankLoginRepository from a NativeApi and a JsonSerializer, each fetched from
 * its provider only when get() runs.
 */
package com.ralvorio.bankconnection.plaidlink;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeApiBankLoginRepository_Factory implements dagger.internal.Factory {
  public final Provider nativeApiProvider;

  public final Provider jsonSerializerProvider;

  public NativeApiBankLoginRepository_Factory(Provider nativeApiProvider,
      Provider jsonSerializerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  // The raw providers return Object, so each cast throws ClassCastException if a provider is bound
  // to the wrong type.
  @Override
  public final Object get() {
    NativeApi nativeApi = (NativeApi) nativeApiProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) jsonSerializerProvider.get();
    return new NativeApiBankLoginRepository(nativeApi, jsonSerializer);
  }
}
