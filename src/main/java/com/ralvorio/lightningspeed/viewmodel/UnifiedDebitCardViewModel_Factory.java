package com.ralvorio.lightningspeed.viewmodel;

import dagger.internal.Provider;

/**
 * The providers of the view model's injected dependencies, in constructor order; UnifiedDebitCardViewModel_Factory_Impl builds the view model from them and the caller's arguments.
 */
public final class UnifiedDebitCardViewModel_Factory {
    public final Provider bankConnectionRepositoryProvider;
    public final Provider lightningSpeedRepositoryProvider;
    public final Provider encryptAESProvider;
    public final Provider userModelPrefsProvider;
    public final Provider loggerManagerProvider;
    public final Provider cashOutSharedPrefsProvider;
    public final Provider unifiedDebitCardUpsellTrackerProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider productRepositoryProvider;
    public final Provider shouldUseStepUpEndpointUseCaseProvider;
    public final Provider contextRumTraceManagerFactoryProvider;

    public UnifiedDebitCardViewModel_Factory(Provider bankConnectionRepositoryProvider, Provider lightningSpeedRepositoryProvider, Provider encryptAESProvider, Provider userModelPrefsProvider, Provider loggerManagerProvider, Provider cashOutSharedPrefsProvider, Provider unifiedDebitCardUpsellTrackerProvider, Provider appEventRepositoryProvider, Provider productRepositoryProvider, Provider shouldUseStepUpEndpointUseCaseProvider, Provider contextRumTraceManagerFactoryProvider) {
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
        this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
        this.encryptAESProvider = encryptAESProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.unifiedDebitCardUpsellTrackerProvider = unifiedDebitCardUpsellTrackerProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.shouldUseStepUpEndpointUseCaseProvider = shouldUseStepUpEndpointUseCaseProvider;
        this.contextRumTraceManagerFactoryProvider = contextRumTraceManagerFactoryProvider;
    }
}
