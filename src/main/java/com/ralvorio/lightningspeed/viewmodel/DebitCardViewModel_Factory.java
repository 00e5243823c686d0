package com.ralvorio.lightningspeed.viewmodel;

import dagger.internal.Provider;

/**
 * The providers of the view model's injected dependencies, in constructor order; DebitCardViewModel_Factory_Impl builds the view model from them and the caller's arguments.
 */
public final class DebitCardViewModel_Factory {
    public final Provider trackingManagerProvider;
    public final Provider sharedPrefsRepositoryProvider;
    public final Provider userModelPrefsProvider;
    public final Provider loggerManagerProvider;
    public final Provider lightningSpeedActionTrackerProvider;
    public final Provider cashOutSharedPrefsProvider;
    public final Provider bankConnectionRepositoryProvider;
    public final Provider encryptAESProvider;
    public final Provider homeDataSourceLocalCacheProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider lightningSpeedDataModelProvider;
    public final Provider lightningSpeedRepositoryProvider;
    public final Provider lightningSpeedConfigVarsProvider;
    public final Provider cardUtilsProvider;
    public final Provider isE28DebitCardInputEnabledUseCaseProvider;
    public final Provider getStepProgressUseCaseProvider;
    public final Provider shouldUseStepUpEndpointUseCaseProvider;

    public DebitCardViewModel_Factory(Provider trackingManagerProvider, Provider sharedPrefsRepositoryProvider, Provider userModelPrefsProvider, Provider loggerManagerProvider, Provider lightningSpeedActionTrackerProvider, Provider cashOutSharedPrefsProvider, Provider bankConnectionRepositoryProvider, Provider encryptAESProvider, Provider homeDataSourceLocalCacheProvider, Provider appEventRepositoryProvider, Provider lightningSpeedDataModelProvider, Provider lightningSpeedRepositoryProvider, Provider lightningSpeedConfigVarsProvider, Provider cardUtilsProvider, Provider isE28DebitCardInputEnabledUseCaseProvider, Provider getStepProgressUseCaseProvider, Provider shouldUseStepUpEndpointUseCaseProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.lightningSpeedActionTrackerProvider = lightningSpeedActionTrackerProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
        this.encryptAESProvider = encryptAESProvider;
        this.homeDataSourceLocalCacheProvider = homeDataSourceLocalCacheProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.lightningSpeedDataModelProvider = lightningSpeedDataModelProvider;
        this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
        this.lightningSpeedConfigVarsProvider = lightningSpeedConfigVarsProvider;
        this.cardUtilsProvider = cardUtilsProvider;
        this.isE28DebitCardInputEnabledUseCaseProvider = isE28DebitCardInputEnabledUseCaseProvider;
        this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
        this.shouldUseStepUpEndpointUseCaseProvider = shouldUseStepUpEndpointUseCaseProvider;
    }
}
