/*
 * Holds the three providers that a CreditMonitoringOnboardingViewModel needs from the dependency
 * graph, and builds nothing itself. CreditMonitoringOnboardingViewModel_Factory_Impl reads these
 * fields on each create call and combines the provided values with a per-call DTO.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import javax.inject.Provider;

public final class CreditMonitoringOnboardingViewModel_Factory {
    public final Provider<CreditMonitoringAnalytics> creditMonitoringAnalyticsProvider;
    public final Provider<CreditMonitoringConfigVars> configVarsProvider;
    public final Provider<CreditMonitoringKycRepository> repositoryProvider;

    /**
     * The parameter order (config vars, repository, analytics) differs from the field declaration
     * order, so callers must follow the parameters.
     */
    public CreditMonitoringOnboardingViewModel_Factory(Provider<CreditMonitoringConfigVars> configVarsProvider,
                                                     Provider<CreditMonitoringKycRepository> repositoryProvider,
                                                     Provider<CreditMonitoringAnalytics> creditMonitoringAnalyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.creditMonitoringAnalyticsProvider = creditMonitoringAnalyticsProvider;
    }
}
