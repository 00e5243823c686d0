/*
 * Builds a VerifyPhoneUseCaseImpl for dependency injection, reading its
 * PersonalPhoneVerificationRepository from the provider handed to the constructor.
 */
package com.ralvorio.settings.profile.v2.personalPhone.usecase;

import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public VerifyPhoneUseCaseImpl_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call reads the provider again and returns a fresh use case around that repository.
   */
  @Override
  public final Object get() {
    PersonalPhoneVerificationRepository repository =
        (PersonalPhoneVerificationRepository) repositoryProvider.get();
    return new VerifyPhoneUseCaseImpl(repository);
  }
}
