/*
 * Holds the three providers an OnboardingFailureViewModel needs besides its failure payload. It
 * builds nothing itself; OnboardingFailureViewModel_Factory_Impl reads these public fields when it
 * creates a view model.
 */
package com.ralvorio.creditmonitoring.onboarding.failure;

import dagger.internal.Provider;

public final class OnboardingFailureViewModel_Factory {
    public final Provider<com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars> configVarsProvider;

    public final Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider;

    public final Provider<com.ralvorio.core.sources.userprefs.UserModelPrefs> userPrefsProvider;

    /**
     * The fields are final and set only here, so the set of providers stays fixed for the
     * factory's lifetime.
     */
    public OnboardingFailureViewModel_Factory(
            Provider<com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars> configVarsProvider,
            Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider,
            Provider<com.ralvorio.core.sources.userprefs.UserModelPrefs> userPrefsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.userPrefsProvider = userPrefsProvider;
    }
}
