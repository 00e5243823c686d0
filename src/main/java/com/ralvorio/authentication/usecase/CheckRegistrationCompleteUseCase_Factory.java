/*
 * Dagger factory that builds a new CheckRegistrationCompleteUseCase on every get call, wrapping
 * the IsRegistrationCompleteUseCase from its single provider.
 */
package com.ralvorio.authentication.usecase;

import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckRegistrationCompleteUseCase_Factory implements Factory {
  public final Provider isRegistrationCompleteUseCaseProvider;

  public CheckRegistrationCompleteUseCase_Factory(
      Provider isRegistrationCompleteUseCaseProvider) {
    this.isRegistrationCompleteUseCaseProvider = isRegistrationCompleteUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The raw Provider returns Object, so a wrongly typed binding surfaces at this cast as
    // ClassCastException.
    IsRegistrationCompleteUseCase isRegistrationCompleteUseCase = (IsRegistrationCompleteUseCase) isRegistrationCompleteUseCaseProvider.get();
    return new CheckRegistrationCompleteUseCase(isRegistrationCompleteUseCase);
  }
}
