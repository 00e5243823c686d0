package com.ralvorio.cashout.redesign.transfermethods;

import dagger.internal.Provider;

/**
 * Keeps only the injected providers. The fee DTO is passed per call through
 * FullscreenTransferSpeedOptionsViewModel_Factory_Impl.create.
 */
public final class FullscreenTransferSpeedOptionsViewModel_Factory {
    public final Provider lsFeeDataModelProvider;
    public final Provider cashOutSharedPrefsProvider;
    public final Provider lsFeeCachedDataRepositoryProvider;
    public final Provider cashOutReceiptUtilProvider;
    public final Provider lightningSpeedSettingsSourceProvider;
    public final Provider cashoutTrackerFactoryProvider;
    public final Provider verticalTransferSpeedConfigVarsProvider;
    public final Provider cashoutE70ConfigVarsProvider;
    public final Provider lsSocialProofConfigVarsProvider;
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider productRepositoryProvider;
    public final Provider achWarningBannerUseCaseProvider;

    public FullscreenTransferSpeedOptionsViewModel_Factory(Provider lsFeeDataModelProvider, Provider cashOutSharedPrefsProvider, Provider lsFeeCachedDataRepositoryProvider, Provider cashOutReceiptUtilProvider, Provider lightningSpeedSettingsSourceProvider, Provider cashoutTrackerFactoryProvider, Provider verticalTransferSpeedConfigVarsProvider, Provider cashoutE70ConfigVarsProvider, Provider lsSocialProofConfigVarsProvider, Provider cashOutLinkConfigVarsProvider, Provider productRepositoryProvider, Provider achWarningBannerUseCaseProvider) {
        this.lsFeeDataModelProvider = lsFeeDataModelProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
        this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
        this.lightningSpeedSettingsSourceProvider = lightningSpeedSettingsSourceProvider;
        this.cashoutTrackerFactoryProvider = cashoutTrackerFactoryProvider;
        this.verticalTransferSpeedConfigVarsProvider = verticalTransferSpeedConfigVarsProvider;
        this.cashoutE70ConfigVarsProvider = cashoutE70ConfigVarsProvider;
        this.lsSocialProofConfigVarsProvider = lsSocialProofConfigVarsProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.achWarningBannerUseCaseProvider = achWarningBannerUseCaseProvider;
    }
}
