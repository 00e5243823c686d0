/*
 * Builds OverrideFunnelStepDecisionUseCase from an OnboardRepository via OnboardingModule, in the
 * same way the funnel-steps factory builds its use case. get() resolves the repository provider
 * and passes it to the static method, which calls the module singleton and throws
 * NullPointerException if it returns null.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.onboarding.onboardingfunnel.usecases.OverrideFunnelStepDecisionUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvidesOverrideFunnelStepDecisionUseCaseFactory implements Factory<OverrideFunnelStepDecisionUseCase> {
  /**
   * Resolved lazily inside get(); whether two use cases share one repository depends on how
   * OnboardRepository is scoped in the component, not on this factory.
   */
  private final Provider<OnboardRepository> onboardRepositoryProvider;

  public OnboardingModule_ProvidesOverrideFunnelStepDecisionUseCaseFactory(Provider<OnboardRepository> onboardRepositoryProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public OverrideFunnelStepDecisionUseCase get() {
    return providesOverrideFunnelStepDecisionUseCase((OnboardRepository) onboardRepositoryProvider.get());
  }

  public static OnboardingModule_ProvidesOverrideFunnelStepDecisionUseCaseFactory create(Provider<OnboardRepository> onboardRepositoryProvider) {
    return new OnboardingModule_ProvidesOverrideFunnelStepDecisionUseCaseFactory(onboardRepositoryProvider);
  }

  /**
   * Usable without a factory object, with the same null check.
   */
  public static OverrideFunnelStepDecisionUseCase providesOverrideFunnelStepDecisionUseCase(OnboardRepository onboardRepository) {
    OverrideFunnelStepDecisionUseCase instance = OnboardingModule.INSTANCE.providesOverrideFunnelStepDecisionUseCase(onboardRepository);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
