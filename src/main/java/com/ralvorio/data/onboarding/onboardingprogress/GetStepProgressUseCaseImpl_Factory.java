/*
 * Dagger factory that builds a GetStepProgressUseCaseImpl around the OnboardingProgressRepository
 * its stored provider yields.
 */
package com.ralvorio.data.onboarding.onboardingprogress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStepProgressUseCaseImpl_Factory implements Factory<GetStepProgressUseCaseImpl> {
  public final Provider<OnboardingProgressRepository> repositoryProvider;

  public GetStepProgressUseCaseImpl_Factory(Provider<OnboardingProgressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStepProgressUseCaseImpl get() {
    // Each call builds a new use case; whether the repository is shared depends on how the passed
    // provider is scoped.
    return new GetStepProgressUseCaseImpl(repositoryProvider.get());
  }
}
