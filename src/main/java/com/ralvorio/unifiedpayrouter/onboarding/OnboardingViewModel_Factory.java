/*
 * Dagger factory that builds a fresh OnboardingViewModel on every get call from three providers:
 * the onboarding-pages use case, the enrollment use case and the RUM tracker. It caches no
 * instance, so each call asks every provider again.
 */
package com.ralvorio.unifiedpayrouter.onboarding;

import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<GetUPROnboardingPagesUseCase> pagesUseCaseProvider;

  public final Provider<EnrollUserIntoUPRUseCase> enrollUseCaseProvider;

  public final Provider<UnifiedPayRouterRumTracker> trackerProvider;

  public OnboardingViewModel_Factory(Provider<GetUPROnboardingPagesUseCase> pagesUseCaseProvider,
      Provider<EnrollUserIntoUPRUseCase> enrollUseCaseProvider,
      Provider<UnifiedPayRouterRumTracker> trackerProvider) {
    this.pagesUseCaseProvider = pagesUseCaseProvider;
    this.enrollUseCaseProvider = enrollUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final OnboardingViewModel get() {
    // Arguments are fetched in constructor order; whether a provider hands back a shared or a new
    // object depends on that provider's own binding.
    return new OnboardingViewModel(pagesUseCaseProvider.get(), enrollUseCaseProvider.get(), trackerProvider.get());
  }
}
