/*
 * Produces a SettingsProfileDataSource by resolving a native API, JSON serializer and user model
 * preferences from its providers and handing them to SettingsDataModule. The instance method get()
 * resolves the providers, while the static method takes ready values, so callers that already hold
 * the dependencies can skip building a factory.
 */
package com.ralvorio.data.settings.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDataModule_ProvideProfileSettingsRepositoryFactory implements Factory {
  private final Provider nativeApiProvider;

  private final Provider jsonSerializerProvider;

  private final Provider userModelPrefsProvider;

  @Override
  public SettingsProfileDataSource get() {
    // Nothing is cached here: each get() resolves all three providers and asks the module again;
    // DaggerSettingsDataComponent adds caching by wrapping this factory in DoubleCheck.
    return provideProfileSettingsRepository((NativeApi) nativeApiProvider.get(),
        (JsonSerializer) jsonSerializerProvider.get(), (UserModelPrefs) userModelPrefsProvider.get());
  }

  public SettingsDataModule_ProvideProfileSettingsRepositoryFactory(
      Provider nativeApiProvider, Provider jsonSerializerProvider,
      Provider userModelPrefsProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  public static SettingsDataModule_ProvideProfileSettingsRepositoryFactory create(
      Provider nativeApiProvider, Provider jsonSerializerProvider,
      Provider userModelPrefsProvider) {
    return new SettingsDataModule_ProvideProfileSettingsRepositoryFactory(nativeApiProvider, jsonSerializerProvider, userModelPrefsProvider);
  }

  public static SettingsProfileDataSource provideProfileSettingsRepository(NativeApi nativeApi,
      JsonSerializer jsonSerializer, UserModelPrefs userModelPrefs) {
    SettingsProfileDataSource source = SettingsDataModule.INSTANCE.provideProfileSettingsRepository(nativeApi, jsonSerializer, userModelPrefs);
    // A null from the module makes this throw instead of passing null on to callers.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
