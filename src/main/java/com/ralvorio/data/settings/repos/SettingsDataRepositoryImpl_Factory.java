/*
 * Builds a new SettingsDataRepositoryImpl from a native API, a user external API and a JSON
 * serializer, resolving each provider on every get().
 */
package com.ralvorio.data.settings.repos;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.userexternal.api.UserExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDataRepositoryImpl_Factory implements Factory {
  public final Provider nativeApiProvider;

  public final Provider userExternalApiProvider;

  public final Provider jsonSerializerProvider;

  public SettingsDataRepositoryImpl_Factory(Provider nativeApiProvider,
      Provider userExternalApiProvider, Provider jsonSerializerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.userExternalApiProvider = userExternalApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a fresh repository; DaggerSettingsDataComponent wraps this factory in
    // DoubleCheck so its getter returns one instance per component.
    return new SettingsDataRepositoryImpl((NativeApi) nativeApiProvider.get(),
        (UserExternalApi) userExternalApiProvider.get(), (JsonSerializer) jsonSerializerProvider.get());
  }
}
