/*
 * Dagger Factory for OnboardingLoadingViewModel. It keeps providers for config vars, the
 * enroll-user use case and analytics, and on each get asks all three for an instance and passes
 * them to the view model constructor.
 */
package com.ralvorio.creditmonitoring.onboarding.loading;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingLoadingViewModel_Factory implements Factory<OnboardingLoadingViewModel> {
    public final Provider<CreditMonitoringConfigVars> configVarsProvider;

    /**
     * CreditMonitoringEnrollUserUseCase is used without an import, so it must be declared in this
     * package.
     */
    public final Provider<CreditMonitoringEnrollUserUseCase> enrollUserUseCaseProvider;

    public final Provider<CreditMonitoringAnalytics> analyticsProvider;

    public OnboardingLoadingViewModel_Factory(
            Provider<CreditMonitoringConfigVars> configVarsProvider,
            Provider<CreditMonitoringEnrollUserUseCase> enrollUserUseCaseProvider,
            Provider<CreditMonitoringAnalytics> analyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.enrollUserUseCaseProvider = enrollUserUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OnboardingLoadingViewModel get() {
        // Arguments follow the constructor order: config vars, use case, analytics.
        return new OnboardingLoadingViewModel(
                configVarsProvider.get(),
                enrollUserUseCaseProvider.get(),
                analyticsProvider.get());
    }
}
