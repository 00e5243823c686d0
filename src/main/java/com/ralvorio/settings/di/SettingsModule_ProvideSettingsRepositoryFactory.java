/*
 * Builds a SettingsRepository from a NativeApi: get takes the NativeApi from the provider passed
 * at construction, hands it to SettingsModule.INSTANCE and rejects a null result before returning
 * it.
 */
package com.ralvorio.settings.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.settings.home.repositories.SettingsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvideSettingsRepositoryFactory implements Factory {

  private final Provider nativeApiProvider;

  public SettingsModule_ProvideSettingsRepositoryFactory(Provider nativeApiProvider0) {
    this.nativeApiProvider = nativeApiProvider0;
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(
      Provider nativeApiProvider0) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(nativeApiProvider0);
  }

  public static SettingsRepository provideSettingsRepository(NativeApi nativeApi) {
    SettingsRepository settingsRepository = SettingsModule.INSTANCE.provideSettingsRepository(nativeApi);
    Preconditions.checkNotNullFromProvides(settingsRepository);
    return settingsRepository;
  }

  @Override
  public SettingsRepository get() {
    // Asks the provider for a NativeApi on each call, so the provider's scoping decides whether
    // instances are shared; a provider bound to another type fails the cast.
    return provideSettingsRepository((NativeApi) nativeApiProvider.get());
  }
}
