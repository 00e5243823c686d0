package com.ralvorio.settings.employer;

import dagger.internal.Provider;

/**
 * Holds the providers of SettingsEmployerViewModel's injected parameters, in constructor order;
 * SettingsEmployerViewModel_Factory_Impl reads them to build the view model with the caller's arguments.
 */
public final class SettingsEmployerViewModel_Factory {
    public final Provider userModelPrefsProvider;
    public final Provider userEmployerRepositoryProvider;
    public final Provider productRepositoryProvider;
    public final Provider trackingManagerProvider;
    public final Provider getPayrollInfoUseCaseProvider;
    public final Provider getEarningsTrackingStatusUseCaseProvider;
    public final Provider workEmailResponseMapperProvider;
    public final Provider getPastRalvoRioPayrollEmployerStateUsecaseProvider;
    public final Provider workInfoConfigVarsProvider;
    public final Provider ralvoRioPayrollConfigProvider;
    public final Provider cashOutLinkConfigVarsProvider;

    public SettingsEmployerViewModel_Factory(Provider userModelPrefsProvider, Provider userEmployerRepositoryProvider, Provider productRepositoryProvider, Provider trackingManagerProvider, Provider getPayrollInfoUseCaseProvider, Provider getEarningsTrackingStatusUseCaseProvider, Provider workEmailResponseMapperProvider, Provider getPastRalvoRioPayrollEmployerStateUsecaseProvider, Provider workInfoConfigVarsProvider, Provider ralvoRioPayrollConfigProvider, Provider cashOutLinkConfigVarsProvider) {
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.getPayrollInfoUseCaseProvider = getPayrollInfoUseCaseProvider;
        this.getEarningsTrackingStatusUseCaseProvider = getEarningsTrackingStatusUseCaseProvider;
        this.workEmailResponseMapperProvider = workEmailResponseMapperProvider;
        this.getPastRalvoRioPayrollEmployerStateUsecaseProvider = getPastRalvoRioPayrollEmployerStateUsecaseProvider;
        this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
        this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    }
}
