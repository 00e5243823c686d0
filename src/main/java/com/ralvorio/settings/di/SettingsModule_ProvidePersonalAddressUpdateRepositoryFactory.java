/*
 * Builds a PersonalAddressUpdateRepository by delegating to the SettingsModule singleton with
 * three inputs: a NativeApi, UserModelPrefs and an AppEventRepository. The factory keeps one
 * provider per input and resolves all three on every get(), in that order, so a provider that
 * returns a new object each time yields fresh inputs for every repository built. The static method
 * then throws if the module returns null.
 */
package com.ralvorio.settings.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvidePersonalAddressUpdateRepositoryFactory implements Factory<PersonalAddressUpdateRepository> {
  private final Provider<NativeApi> nativeApiProvider;

  private final Provider<UserModelPrefs> userModelPrefsProvider;

  private final Provider<AppEventRepository> appEventRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SettingsModule_ProvidePersonalAddressUpdateRepositoryFactory(
      Provider<NativeApi> nativeApiProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }

  @Override
  public PersonalAddressUpdateRepository get() {
    return providePersonalAddressUpdateRepository(nativeApiProvider.get(), userModelPrefsProvider.get(), appEventRepositoryProvider.get());
  }

  public static SettingsModule_ProvidePersonalAddressUpdateRepositoryFactory create(
      Provider<NativeApi> nativeApiProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    return new SettingsModule_ProvidePersonalAddressUpdateRepositoryFactory(nativeApiProvider, userModelPrefsProvider, appEventRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies; a null from the
   * module surfaces here as a NullPointerException rather than reaching the caller.
   */
  public static PersonalAddressUpdateRepository providePersonalAddressUpdateRepository(
      NativeApi nativeApi, UserModelPrefs userModelPrefs, AppEventRepository appEventRepository) {
    PersonalAddressUpdateRepository repository = SettingsModule.INSTANCE.providePersonalAddressUpdateRepository(nativeApi, userModelPrefs, appEventRepository);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
