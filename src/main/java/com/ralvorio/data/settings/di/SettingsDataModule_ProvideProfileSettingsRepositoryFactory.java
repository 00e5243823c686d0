package com.ralvorio.data.settings.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

public final class SettingsDataModule_ProvideProfileSettingsRepositoryFactory implements b {
  private final d nativeApiProvider;

  private final d jsonSerializerProvider;

  private final d userModelPrefsProvider;

  @Override
  public SettingsProfileDataSource get() {
    // Resolves all three providers on every call, in the order the module method takes them; a
    // provider yielding the wrong type throws ClassCastException.
    return provideProfileSettingsRepository((NativeApi) nativeApiProvider.get(),
        (JsonSerializer) jsonSerializerProvider.get(), (UserModelPrefs) userModelPrefsProvider.get());
  }

  public SettingsDataModule_ProvideProfileSettingsRepositoryFactory(
      d nativeApiProvider, d jsonSerializerProvider,
      d userModelPrefsProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored without checks.
   */
  public static SettingsDataModule_ProvideProfileSettingsRepositoryFactory create(
      d nativeApiProvider, d jsonSerializerProvider,
      d userModelPrefsProvider) {
    return new SettingsDataModule_ProvideProfileSettingsRepositoryFactory(nativeApiProvider, jsonSerializerProvider, userModelPrefsProvider);
  }

  /**
   * Static, so the module call can be made with ready instances without going through providers.
   */
  public static SettingsProfileDataSource provideProfileSettingsRepository(NativeApi nativeApi,
      JsonSerializer jsonSerializer, UserModelPrefs userModelPrefs) {
    SettingsProfileDataSource source = SettingsDataModule.INSTANCE.provideProfileSettingsRepository(nativeApi, jsonSerializer, userModelPrefs);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
