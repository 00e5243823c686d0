/*
 * Supplies a UserRegistrationRepository built by the OnboardingDataModule singleton from a
 * UserRegistrationApi; get() resolves the API provider on every call and forwards to the static
 * method, so each call invokes the module again.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository;
import com.ralvorio.network.userregistration.api.UserRegistrationApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingDataModule_ProvideUserRegistrationRepositoryFactory implements Factory<UserRegistrationRepository> {
  private final Provider<UserRegistrationApi> apiProvider;

  public OnboardingDataModule_ProvideUserRegistrationRepositoryFactory(
      Provider<UserRegistrationApi> apiProvider) {
    // Held as a Provider so the API is resolved at get() time, not during construction.
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRegistrationRepository get() {
    return provideUserRegistrationRepository(apiProvider.get());
  }

  public static OnboardingDataModule_ProvideUserRegistrationRepositoryFactory create(
      Provider<UserRegistrationApi> apiProvider) {
    return new OnboardingDataModule_ProvideUserRegistrationRepositoryFactory(apiProvider);
  }

  public static UserRegistrationRepository provideUserRegistrationRepository(
      UserRegistrationApi api) {
    UserRegistrationRepository repository = OnboardingDataModule.INSTANCE.provideUserRegistrationRepository(api);
    // A null repository from the module causes a NullPointerException here instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
