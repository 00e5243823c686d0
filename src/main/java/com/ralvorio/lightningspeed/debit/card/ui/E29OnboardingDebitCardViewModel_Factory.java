package com.ralvorio.lightningspeed.debit.card.ui;

import dagger.internal.Provider;

/**
 * The providers of the view model's injected dependencies, in constructor order; E29OnboardingDebitCardViewModel_Factory_Impl builds the view model from them and the caller's arguments.
 */
public final class E29OnboardingDebitCardViewModel_Factory {
    public final Provider trackingManagerProvider;
    public final Provider userModelPrefsProvider;
    public final Provider loggerManagerProvider;
    public final Provider lightningSpeedActionTrackerProvider;
    public final Provider cashOutSharedPrefsProvider;
    public final Provider bankConnectionRepositoryProvider;
    public final Provider ahEncryptAesProvider;
    public final Provider homeDataSourceLocalCacheProvider;
    public final Provider lightningSpeedRepositoryProvider;
    public final Provider lightningSpeedConfigVarsProvider;
    public final Provider skipEnrollLightningSpeedConfigVarsProvider;
    public final Provider getStepProgressUseCaseProvider;
    public final Provider shouldUseStepUpEndpointUseCaseProvider;

    public E29OnboardingDebitCardViewModel_Factory(Provider trackingManagerProvider, Provider userModelPrefsProvider, Provider loggerManagerProvider, Provider lightningSpeedActionTrackerProvider, Provider cashOutSharedPrefsProvider, Provider bankConnectionRepositoryProvider, Provider ahEncryptAesProvider, Provider homeDataSourceLocalCacheProvider, Provider lightningSpeedRepositoryProvider, Provider lightningSpeedConfigVarsProvider, Provider skipEnrollLightningSpeedConfigVarsProvider, Provider getStepProgressUseCaseProvider, Provider shouldUseStepUpEndpointUseCaseProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.lightningSpeedActionTrackerProvider = lightningSpeedActionTrackerProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
        this.ahEncryptAesProvider = ahEncryptAesProvider;
        this.homeDataSourceLocalCacheProvider = homeDataSourceLocalCacheProvider;
        this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
        this.lightningSpeedConfigVarsProvider = lightningSpeedConfigVarsProvider;
        this.skipEnrollLightningSpeedConfigVarsProvider = skipEnrollLightningSpeedConfigVarsProvider;
        this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
        this.shouldUseStepUpEndpointUseCaseProvider = shouldUseStepUpEndpointUseCaseProvider;
    }
}
