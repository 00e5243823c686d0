/*
 * Builds a PersonalPhoneVerificationRepository from a UserRegistrationApi and a UserExternalApi by
 * delegating to the SettingsModule singleton. Each get() resolves the registration API provider
 * before the user API provider, then calls the static method, which throws if the module returns
 * null. create() returns a new factory per call, and the factory holds no state beyond the two
 * providers.
 */
package com.ralvorio.settings.di;

import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.network.userregistration.api.UserRegistrationApi;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsModule_ProvidePersonalPhoneVerificationRepositoryFactory implements Factory<PersonalPhoneVerificationRepository> {
  private final Provider<UserRegistrationApi> registrationApiProvider;

  private final Provider<UserExternalApi> userApiProvider;

  public SettingsModule_ProvidePersonalPhoneVerificationRepositoryFactory(
      Provider<UserRegistrationApi> registrationApiProvider, Provider<UserExternalApi> userApiProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * Both providers are queried on every call, so nothing from a previous get() is reused.
   */
  @Override
  public PersonalPhoneVerificationRepository get() {
    return providePersonalPhoneVerificationRepository(registrationApiProvider.get(), userApiProvider.get());
  }

  public static SettingsModule_ProvidePersonalPhoneVerificationRepositoryFactory create(
      Provider<UserRegistrationApi> registrationApiProvider, Provider<UserExternalApi> userApiProvider) {
    return new SettingsModule_ProvidePersonalPhoneVerificationRepositoryFactory(registrationApiProvider, userApiProvider);
  }

  /**
   * Static path for callers already holding both APIs; the argument order, registration API first,
   * matches the module method it forwards to.
   */
  public static PersonalPhoneVerificationRepository providePersonalPhoneVerificationRepository(
      UserRegistrationApi registrationApi, UserExternalApi userApi) {
    PersonalPhoneVerificationRepository repository = SettingsModule.INSTANCE.providePersonalPhoneVerificationRepository(registrationApi, userApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
