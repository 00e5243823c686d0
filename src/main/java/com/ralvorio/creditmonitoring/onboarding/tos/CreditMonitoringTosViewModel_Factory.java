/*
 * Stores the config vars, analytics and mark-TOS-completed use case providers that
 * CreditMonitoringTosViewModel needs. It has no get method;
 * CreditMonitoringTosViewModel_Factory_Impl reads these public fields when it creates a view model
 * with its screen context and route id.
 */
package com.ralvorio.creditmonitoring.onboarding.tos;

import dagger.internal.Provider;

public final class CreditMonitoringTosViewModel_Factory {
    public final Provider<com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars> configVarsProvider;

    public final Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider;

    public final Provider<com.ralvorio.creditmonitoring.data.CreditMonitoringMarkTosCompletedUseCase> markTosCompletedUseCaseProvider;

    /**
     * The three providers are kept as given, in the same order in which the Impl later passes
     * their values on.
     */
    public CreditMonitoringTosViewModel_Factory(
            Provider<com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars> configVarsProvider,
            Provider<com.ralvorio.creditmonitoring.CreditMonitoringAnalytics> analyticsProvider,
            Provider<com.ralvorio.creditmonitoring.data.CreditMonitoringMarkTosCompletedUseCase> markTosCompletedUseCaseProvider) {
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.markTosCompletedUseCaseProvider = markTosCompletedUseCaseProvider;
    }

}
