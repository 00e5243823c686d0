/*
 * Builds a SendPhoneVerificationCodeUseCaseImpl for dependency injection. get() pulls a
 * PersonalPhoneVerificationRepository and a ShouldUseStepUpEndpointForNonDebitUseCase from the two
 * providers given to the constructor and passes them on in that order.
 */
package com.ralvorio.settings.profile.v2.personalPhone.usecase;

import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendPhoneVerificationCodeUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider stepUpUseCaseProvider;

  public SendPhoneVerificationCodeUseCaseImpl_Factory(
      Provider repositoryProvider,
      Provider stepUpUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stepUpUseCaseProvider = stepUpUseCaseProvider;
  }

  /**
   * Every call constructs a new use case. Each cast throws ClassCastException if its provider
   * yields an object of another type.
   */
  @Override
  public final Object get() {
    PersonalPhoneVerificationRepository repository =
        (PersonalPhoneVerificationRepository) repositoryProvider.get();
    ShouldUseStepUpEndpointForNonDebitUseCase stepUpUseCase =
        (ShouldUseStepUpEndpointForNonDebitUseCase) stepUpUseCaseProvider.get();
    return new SendPhoneVerificationCodeUseCaseImpl(repository, stepUpUseCase);
  }
}
