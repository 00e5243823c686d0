/*
 * Only holds the five dependency providers for MeetCashOutLinkOnboardingViewModel and builds
 * nothing itself. MeetCashOutLinkOnboardingViewModel_Factory_Impl reads these fields when it
 * creates a view model.
 */
package com.ralvorio.onboarding.cashoutlink.meet;

import dagger.internal.Provider;

public final class MeetCashOutLinkOnboardingViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;
    public final Provider settingsDataSourceProvider;
    public final Provider trackerProvider;
    public final Provider useCaseProvider;

    /**
     * The parameter order differs from the field order. Every parameter is a raw Provider, so
     * swapping two arguments compiles and fails only when a cast in create runs.
     */
    public MeetCashOutLinkOnboardingViewModel_Factory(Provider configVarsProvider, Provider trackerProvider, Provider useCaseProvider, Provider settingsDataSourceProvider, Provider repositoryProvider) {
        this.configVarsProvider = configVarsProvider;
        this.trackerProvider = trackerProvider;
        this.useCaseProvider = useCaseProvider;
        this.settingsDataSourceProvider = settingsDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
