package com.ralvorio.lightningspeed.upgrade;

import dagger.internal.Provider;

/**
 * The providers of the view model's injected dependencies, in constructor order; LsUpgradeBottomSheetViewModel_Factory_Impl builds the view model from them and the caller's arguments.
 */
public final class LsUpgradeBottomSheetViewModel_Factory {
    public final Provider homeRepositoryProvider;
    public final Provider transferOutActivityDataSourceProvider;
    public final Provider supportUtilsProvider;
    public final Provider userModelPrefsProvider;
    public final Provider lsUpgradeRepositoryProvider;
    public final Provider trackingManagerProvider;
    public final Provider transferOutConfigVarsProvider;
    public final Provider dynamicPricingConfigVarsProvider;
    public final Provider cashOutPayrollConfigProvider;
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider isUserEligibleForTiplessCashOutUseCaseProvider;
    public final Provider getDynamicPricingLightningSpeedFeeUseCaseProvider;
    public final Provider getDynamicPricingLightningSpeedLabelUseCaseProvider;
    public final Provider getCashoutPayrollStateUseCaseProvider;
    public final Provider productRepositoryProvider;

    public LsUpgradeBottomSheetViewModel_Factory(Provider homeRepositoryProvider, Provider transferOutActivityDataSourceProvider, Provider supportUtilsProvider, Provider userModelPrefsProvider, Provider lsUpgradeRepositoryProvider, Provider trackingManagerProvider, Provider transferOutConfigVarsProvider, Provider dynamicPricingConfigVarsProvider, Provider cashOutPayrollConfigProvider, Provider cashOutLinkConfigVarsProvider, Provider isUserEligibleForTiplessCashOutUseCaseProvider, Provider getDynamicPricingLightningSpeedFeeUseCaseProvider, Provider getDynamicPricingLightningSpeedLabelUseCaseProvider, Provider getCashoutPayrollStateUseCaseProvider, Provider productRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.transferOutActivityDataSourceProvider = transferOutActivityDataSourceProvider;
        this.supportUtilsProvider = supportUtilsProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.lsUpgradeRepositoryProvider = lsUpgradeRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
        this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
        this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.isUserEligibleForTiplessCashOutUseCaseProvider = isUserEligibleForTiplessCashOutUseCaseProvider;
        this.getDynamicPricingLightningSpeedFeeUseCaseProvider = getDynamicPricingLightningSpeedFeeUseCaseProvider;
        this.getDynamicPricingLightningSpeedLabelUseCaseProvider = getDynamicPricingLightningSpeedLabelUseCaseProvider;
        this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }
}
