/*
 * A Dagger factory that builds a new SavingsApiRepository on every get call after pulling six
 * dependencies from their providers. The providers are set once in the constructor and never
 * replaced. get keeps no cache, so any reuse of a repository has to come from how this factory is
 * wrapped in the component.
 */
package com.ralvorio.savings.repositories;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.savings.utils.SavingsUserModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsApiRepository_Factory implements Factory<SavingsApiRepository> {
  public final Provider<SavingsApi> apiProvider;

  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<SavingsUserModel> userModelProvider;

  public final Provider<SettingsDataRepository> settingsRepositoryProvider;

  public final Provider<SavingsSharedPrefs> prefsProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  // ================================================
  // Constructor
  // ================================================
  public SavingsApiRepository_Factory(
      Provider<SavingsApi> apiProvider,
      Provider<NativeApi> nativeApiProvider,
      Provider<SavingsUserModel> userModelProvider,
      Provider<SettingsDataRepository> settingsRepositoryProvider,
      Provider<SavingsSharedPrefs> prefsProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    // The providers are only stored here and not called, so no dependency is resolved until get
    // runs.
    this.apiProvider = apiProvider;
    this.nativeApiProvider = nativeApiProvider;
    this.userModelProvider = userModelProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }

  @Override
  public SavingsApiRepository get() {
    // ================================================
    // Get dependencies from providers
    // ================================================
    SavingsApi api = apiProvider.get();
    // Providers are called in the same order as the repository constructor's parameters. If any
    // provider throws, no repository is built and the exception reaches the caller of get.
    NativeApi nativeApi = nativeApiProvider.get();
    SavingsUserModel userModel = userModelProvider.get();
    SettingsDataRepository settingsRepository = settingsRepositoryProvider.get();
    SavingsSharedPrefs prefs = prefsProvider.get();
    AppEventRepository appEventRepository = appEventRepositoryProvider.get();

    // ================================================
    // Create new instance of SavingsApiRepository
    // ================================================
    SavingsApiRepository instance = new SavingsApiRepository(
        api, nativeApi, userModel, settingsRepository, prefs, appEventRepository);
    // Two calls to get return two distinct repositories, because a new instance is built each
    // time.
    return instance;
  }
}
