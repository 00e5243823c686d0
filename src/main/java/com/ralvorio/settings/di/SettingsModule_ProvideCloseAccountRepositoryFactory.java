/*
 * Builds a CloseAccountRepository by delegating to the SettingsModule singleton with a NativeApi
 * and a UserExternalApi. The factory keeps both providers and, on every get(), asks each for a
 * value, NativeApi first, then passes them to the static method. That method throws if the module
 * returns null. create() makes a new factory on every call, so factories are not shared.
 */
package com.ralvorio.settings.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvideCloseAccountRepositoryFactory implements Factory<CloseAccountRepository> {
  private final Provider<NativeApi> apiProvider;

  private final Provider<UserExternalApi> userExternalApiProvider;

  public SettingsModule_ProvideCloseAccountRepositoryFactory(
      Provider<NativeApi> apiProvider,
      Provider<UserExternalApi> userExternalApiProvider) {
    this.apiProvider = apiProvider;
    this.userExternalApiProvider = userExternalApiProvider;
  }

  @Override
  public CloseAccountRepository get() {
    return provideCloseAccountRepository(apiProvider.get(), userExternalApiProvider.get());
  }

  public static SettingsModule_ProvideCloseAccountRepositoryFactory create(
      Provider<NativeApi> apiProvider, Provider<UserExternalApi> userExternalApiProvider) {
    return new SettingsModule_ProvideCloseAccountRepositoryFactory(apiProvider, userExternalApiProvider);
  }

  /**
   * Callable without a factory when both APIs are already at hand; the null check applies on
   * either path.
   */
  public static CloseAccountRepository provideCloseAccountRepository(NativeApi api, UserExternalApi userExternalApi) {
    CloseAccountRepository repository = SettingsModule.INSTANCE.provideCloseAccountRepository(api, userExternalApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
