/*
 * Builds a PersonalEmailVerificationRepository from a UserExternalApi by delegating to the
 * SettingsModule singleton. Every get() resolves the API provider again and passes the result on,
 * and the static method throws if the module returns null.
 */
package com.ralvorio.settings.di;

import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvidePersonalEmailVerificationRepositoryFactory implements Factory<PersonalEmailVerificationRepository> {
  private final Provider<UserExternalApi> userApiProvider;

  public SettingsModule_ProvidePersonalEmailVerificationRepositoryFactory(
      Provider<UserExternalApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public PersonalEmailVerificationRepository get() {
    return providePersonalEmailVerificationRepository(userApiProvider.get());
  }

  public static SettingsModule_ProvidePersonalEmailVerificationRepositoryFactory create(
      Provider<UserExternalApi> userApiProvider) {
    return new SettingsModule_ProvidePersonalEmailVerificationRepositoryFactory(userApiProvider);
  }

  /**
   * Usable directly with an existing UserExternalApi; it applies the same null check as the
   * factory path.
   */
  public static PersonalEmailVerificationRepository providePersonalEmailVerificationRepository(
      UserExternalApi userApi) {
    PersonalEmailVerificationRepository repository = SettingsModule.INSTANCE.providePersonalEmailVerificationRepository(userApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
