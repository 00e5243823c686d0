package com.ralvorio.cashout.receipt;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import javax.inject.Provider;

public final class CashoutReceiptViewModel_Factory {
  public final Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider;

  public final Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider;

  public final Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider;

  public final Provider<CashOutReceiptAnalyticsTracker.Factory> analyticsTrackerFactoryProvider;

  public final Provider<LsFeeTipWheelConfirmationAnalyticsTracker> tipWheelConfirmationAnalyticsTrackerProvider;

  public final Provider<LightningSpeedRepository> lightningSpeedRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;

  public final Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider;

  public final Provider<GetDynamicPricingLightningSpeedLabelUseCase> lightningSpeedLabelUseCaseProvider;

  public CashoutReceiptViewModel_Factory(
      Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider,
      Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider,
      Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider,
      Provider<CashOutReceiptAnalyticsTracker.Factory> analyticsTrackerFactoryProvider,
      Provider<LsFeeTipWheelConfirmationAnalyticsTracker> tipWheelConfirmationAnalyticsTrackerProvider,
      Provider<LightningSpeedRepository> lightningSpeedRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
      Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider,
      Provider<GetDynamicPricingLightningSpeedLabelUseCase> lightningSpeedLabelUseCaseProvider) {
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
    this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    this.analyticsTrackerFactoryProvider = analyticsTrackerFactoryProvider;
    this.tipWheelConfirmationAnalyticsTrackerProvider = tipWheelConfirmationAnalyticsTrackerProvider;
    this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.lightningSpeedLabelUseCaseProvider = lightningSpeedLabelUseCaseProvider;
  }
}
