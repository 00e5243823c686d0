/*
 * Dagger Factory for CreditMonitoringOnboardingSuccessViewModel that builds one view model per get
 * call from the config vars and analytics providers.
 */
package com.ralvorio.creditmonitoring.onboarding.success;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringOnboardingSuccessViewModel_Factory implements Factory<CreditMonitoringOnboardingSuccessViewModel> {
    public final Provider<CreditMonitoringConfigVars> configVarsProvider;

    public final Provider<CreditMonitoringAnalytics> analyticsProvider;

    public CreditMonitoringOnboardingSuccessViewModel_Factory(
            Provider<CreditMonitoringConfigVars> configVarsProvider,
            Provider<CreditMonitoringAnalytics> analyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Both providers are queried on every call and nothing is cached here, so two get calls return
     * two distinct view model objects.
     */
    @Override
    public CreditMonitoringOnboardingSuccessViewModel get() {
        return new CreditMonitoringOnboardingSuccessViewModel(configVarsProvider.get(), analyticsProvider.get());
    }
}
