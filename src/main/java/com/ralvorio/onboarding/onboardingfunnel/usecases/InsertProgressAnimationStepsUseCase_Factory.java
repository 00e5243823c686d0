/*
 * Creates a fresh InsertProgressAnimationStepsUseCase on every get() call, asking the stored
 * provider for an OnboardRepository only then and passing it to the constructor.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases;

import com.ralvorio.data.onboarding.OnboardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsertProgressAnimationStepsUseCase_Factory implements Factory {
  public final Provider<OnboardRepository> provider;

  public InsertProgressAnimationStepsUseCase_Factory(Provider<OnboardRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new InsertProgressAnimationStepsUseCase(provider.get());
  }
}
