/*
 * Builds OnboardingLoadingViewModel instances from a KycDto: create forwards the DTO as the single
 * varargs element, and buildViewModel pairs it with config vars, the enroll-user use case and
 * analytics fetched from the delegate factory's providers.
 */
package com.ralvorio.creditmonitoring.onboarding.loading;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.onboarding.data.KycDto;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import config.DispatchKeys;

public final class OnboardingLoadingViewModel_Factory_Impl implements
    OnboardingLoadingViewModel.Factory {
  public final OnboardingLoadingViewModel_Factory delegateFactory;

  public OnboardingLoadingViewModel_Factory_Impl(OnboardingLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object buildViewModel(int key, Object... arr) {
    // If the divisor works out to zero, % throws ArithmeticException before any provider is read.
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 1083:
        KycDto kycDto = (KycDto) arr[0];
        OnboardingLoadingViewModel_Factory _factory = this.delegateFactory;
        // The three providers are read in this order on each matching call, and each get() result
        // goes straight into the constructor.
        CreditMonitoringConfigVars creditMonitoringConfigVars  = _factory.configVarsProvider.get();
        CreditMonitoringEnrollUserUseCase creditMonitoringEnrollUserUseCase = _factory.enrollUserUseCaseProvider.get();
        CreditMonitoringAnalytics creditMonitoringAnalytics= _factory.analyticsProvider.get();

        return new OnboardingLoadingViewModel(kycDto,creditMonitoringConfigVars,creditMonitoringEnrollUserUseCase,creditMonitoringAnalytics);

    }
    return null;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return buildViewModel(key, args);
  }

  @Override
  public OnboardingLoadingViewModel create(KycDto dto) {
    // A null dto is still wrapped as a one-element array, so arr[0] is null and reaches the view
    // model unchanged.
    return (OnboardingLoadingViewModel) buildViewModel(732848, dto);
  }
}
