package com.ralvorio.authentication.usecase;

import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Builds CheckRegistrationCompleteUseCase around the object that its single holder returns.
 */
public final class CheckRegistrationCompleteUseCase_Factory implements b {
  public final d isRegistrationCompleteUseCaseProvider;

  public CheckRegistrationCompleteUseCase_Factory(
      d isRegistrationCompleteUseCaseProvider) {
    this.isRegistrationCompleteUseCaseProvider = isRegistrationCompleteUseCaseProvider;
  }

  @Override
  public final Object get() {
    IsRegistrationCompleteUseCase isRegistrationCompleteUseCase = (IsRegistrationCompleteUseCase) isRegistrationCompleteUseCaseProvider.get();
    return new CheckRegistrationCompleteUseCase(isRegistrationCompleteUseCase);
  }
}
