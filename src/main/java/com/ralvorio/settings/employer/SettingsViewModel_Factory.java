package com.ralvorio.settings.employer;

import dagger.internal.Provider;

/**
 * Holds the providers of SettingsViewModel's injected parameters, in constructor order;
 * SettingsViewModel_Factory_Impl reads them to build the view model with the caller's arguments.
 */
public final class SettingsViewModel_Factory {
    public final Provider settingsRepositoryProvider;
    public final Provider contextProvider;
    public final Provider jsonSerializerProvider;
    public final Provider userModelPrefsProvider;
    public final Provider referralSharedPrefsProvider;
    public final Provider editPayInfoRepositoryProvider;
    public final Provider settingsConfigVarsProvider;
    public final Provider loggerManagerProvider;
    public final Provider stringValueProvider;
    public final Provider longValueProvider;
    public final Provider settingsProfileDataSourceProvider;
    public final Provider firstFlowDataSourceProvider;
    public final Provider secondFlowDataSourceProvider;
    public final Provider workInfoConfigVarsProvider;
    public final Provider isActiveRalvoRioPayrollUseCaseProvider;

    public SettingsViewModel_Factory(Provider settingsRepositoryProvider, Provider contextProvider, Provider jsonSerializerProvider, Provider userModelPrefsProvider, Provider referralSharedPrefsProvider, Provider editPayInfoRepositoryProvider, Provider settingsConfigVarsProvider, Provider loggerManagerProvider, Provider stringValueProvider, Provider longValueProvider, Provider settingsProfileDataSourceProvider, Provider firstFlowDataSourceProvider, Provider secondFlowDataSourceProvider, Provider workInfoConfigVarsProvider, Provider isActiveRalvoRioPayrollUseCaseProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.contextProvider = contextProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.referralSharedPrefsProvider = referralSharedPrefsProvider;
        this.editPayInfoRepositoryProvider = editPayInfoRepositoryProvider;
        this.settingsConfigVarsProvider = settingsConfigVarsProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.stringValueProvider = stringValueProvider;
        this.longValueProvider = longValueProvider;
        this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
        this.firstFlowDataSourceProvider = firstFlowDataSourceProvider;
        this.secondFlowDataSourceProvider = secondFlowDataSourceProvider;
        this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    }
}
