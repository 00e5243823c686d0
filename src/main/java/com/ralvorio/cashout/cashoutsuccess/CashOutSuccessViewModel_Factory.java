package com.ralvorio.cashout.cashoutsuccess;

import dagger.internal.Provider;

/**
 * Holds one provider per injected dependency of CashOutSuccessViewModel, in constructor order. The
 * tracker, context and DTO are passed to CashOutSuccessViewModel_Factory_Impl.create instead.
 */
public final class CashOutSuccessViewModel_Factory {
  public final Provider lsFeeCachedDataRepositoryProvider;

  public final Provider cashOutSuccessConfigVarsProvider;

  public final Provider cashOutConfirmationTextUseCaseProvider;

  public final Provider firstCashoutConfigVarsProvider;

  public final Provider cashoutFailuresConfigVarsProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider espressoControllerProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  public final Provider cashOutReceiptUtilProvider;

  public final Provider dynamicPricingConfigVarsProvider;

  public final Provider getDynamicPricingLightningSpeedLabelUseCaseProvider;

  public CashOutSuccessViewModel_Factory(Provider lsFeeCachedDataRepositoryProvider,
      Provider cashOutSuccessConfigVarsProvider, Provider cashOutConfirmationTextUseCaseProvider,
      Provider firstCashoutConfigVarsProvider, Provider cashoutFailuresConfigVarsProvider,
      Provider appEventRepositoryProvider, Provider espressoControllerProvider,
      Provider cashOutLinkConfigVarsProvider, Provider cashOutReceiptUtilProvider,
      Provider dynamicPricingConfigVarsProvider,
      Provider getDynamicPricingLightningSpeedLabelUseCaseProvider) {
    this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
    this.cashOutSuccessConfigVarsProvider = cashOutSuccessConfigVarsProvider;
    this.cashOutConfirmationTextUseCaseProvider = cashOutConfirmationTextUseCaseProvider;
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
    this.cashoutFailuresConfigVarsProvider = cashoutFailuresConfigVarsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.espressoControllerProvider = espressoControllerProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.getDynamicPricingLightningSpeedLabelUseCaseProvider = getDynamicPricingLightningSpeedLabelUseCaseProvider;
  }
}
