/*
 * Dagger factory for the nested OnboardingViewModel.Factory type rather than the view model
 * itself. Each get pulls the pages use case, the enrollment use case and the RUM tracker from
 * their providers and passes them to a new Factory object. It takes the same three providers as
 * OnboardingViewModel_Factory.
 */
package com.ralvorio.unifiedpayrouter.onboarding;

import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory_Factory implements Factory<OnboardingViewModel.Factory> {
  public final Provider<GetUPROnboardingPagesUseCase> pagesUseCaseProvider;

  public final Provider<EnrollUserIntoUPRUseCase> enrollUseCaseProvider;

  public final Provider<UnifiedPayRouterRumTracker> trackerProvider;

  public OnboardingViewModel_Factory_Factory(Provider<GetUPROnboardingPagesUseCase> pagesUseCaseProvider,
      Provider<EnrollUserIntoUPRUseCase> enrollUseCaseProvider,
      Provider<UnifiedPayRouterRumTracker> trackerProvider) {
    this.pagesUseCaseProvider = pagesUseCaseProvider;
    this.enrollUseCaseProvider = enrollUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final OnboardingViewModel.Factory get() {
    // A new Factory is made on every call; nothing is cached here.
    return new OnboardingViewModel.Factory(pagesUseCaseProvider.get(), enrollUseCaseProvider.get(), trackerProvider.get());
  }
}
