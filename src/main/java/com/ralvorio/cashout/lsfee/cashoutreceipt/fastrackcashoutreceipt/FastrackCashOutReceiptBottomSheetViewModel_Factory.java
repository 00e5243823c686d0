package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt;

import dagger.internal.Provider;

/**
 * Keeps only the injected providers. The receipt DTO is passed per call through
 * FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl.create.
 */
public final class FastrackCashOutReceiptBottomSheetViewModel_Factory {
  public final Provider lsFeeCachedDataRepositoryProvider;
  public final Provider fastrackConfigVarsProvider;
  public final Provider cashOutSharedPrefsProvider;
  public final Provider firstCashoutConfigVarsProvider;
  public final Provider cashoutE32ConfigVarsProvider;
  public final Provider cashoutE70ConfigVarsProvider;
  public final Provider defaultACHSelectionForFastrackConfigVarsProvider;
  public final Provider lsFeeTipWheelConfirmationAnalyticsTrackerProvider;
  public final Provider analyticsTrackerFactoryProvider;
  public final Provider getAchWarningBannerUseCaseProvider;
  public final Provider cashOutReceiptUtilProvider;

  public FastrackCashOutReceiptBottomSheetViewModel_Factory(Provider lsFeeCachedDataRepositoryProvider, Provider fastrackConfigVarsProvider, Provider cashOutSharedPrefsProvider, Provider firstCashoutConfigVarsProvider, Provider cashoutE32ConfigVarsProvider, Provider cashoutE70ConfigVarsProvider, Provider defaultACHSelectionForFastrackConfigVarsProvider, Provider lsFeeTipWheelConfirmationAnalyticsTrackerProvider, Provider analyticsTrackerFactoryProvider, Provider getAchWarningBannerUseCaseProvider, Provider cashOutReceiptUtilProvider) {
    this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
    this.fastrackConfigVarsProvider = fastrackConfigVarsProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
    this.cashoutE32ConfigVarsProvider = cashoutE32ConfigVarsProvider;
    this.cashoutE70ConfigVarsProvider = cashoutE70ConfigVarsProvider;
    this.defaultACHSelectionForFastrackConfigVarsProvider = defaultACHSelectionForFastrackConfigVarsProvider;
    this.lsFeeTipWheelConfirmationAnalyticsTrackerProvider = lsFeeTipWheelConfirmationAnalyticsTrackerProvider;
    this.analyticsTrackerFactoryProvider = analyticsTrackerFactoryProvider;
    this.getAchWarningBannerUseCaseProvider = getAchWarningBannerUseCaseProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
  }
}
