/*
 * Builds GetProductFunnelStepsUseCase around an OnboardRepository by calling OnboardingModule. The
 * repository provider is stored at construction and only resolved inside get(), which passes the
 * repository to the static method. That method calls the module singleton and throws
 * NullPointerException on a null result.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetProductFunnelStepsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvidesGetProductFunnelStepsUseCaseFactory implements Factory<GetProductFunnelStepsUseCase> {
  /**
   * Deferring the lookup to get() means the repository is not requested when the factory is
   * created, only when the use case is.
   */
  private final Provider<OnboardRepository> onboardRepositoryProvider;

  public OnboardingModule_ProvidesGetProductFunnelStepsUseCaseFactory(Provider<OnboardRepository> onboardRepositoryProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public GetProductFunnelStepsUseCase get() {
    return providesGetProductFunnelStepsUseCase((OnboardRepository) onboardRepositoryProvider.get());
  }

  public static OnboardingModule_ProvidesGetProductFunnelStepsUseCaseFactory create(Provider<OnboardRepository> onboardRepositoryProvider) {
    return new OnboardingModule_ProvidesGetProductFunnelStepsUseCaseFactory(onboardRepositoryProvider);
  }

  public static GetProductFunnelStepsUseCase providesGetProductFunnelStepsUseCase(OnboardRepository onboardRepository) {
    GetProductFunnelStepsUseCase instance = OnboardingModule.INSTANCE.providesGetProductFunnelStepsUseCase(onboardRepository);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
