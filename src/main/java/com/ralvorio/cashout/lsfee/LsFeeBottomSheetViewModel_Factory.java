package com.ralvorio.cashout.lsfee;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

/**
 * Collects a provider for each injected dependency of LsFeeBottomSheetViewModel and exposes them
 * as public fields without calling any of them. LsFeeBottomSheetViewModel_Factory_Impl resolves
 * all of them inside create, alongside the LsFeeDto given at runtime. Because resolution is
 * deferred, building this object cannot fail on a dependency.
 */
public final class LsFeeBottomSheetViewModel_Factory {
  public final Provider<LsFeeDataModel> modelProvider;

  public final Provider<LsFeeCachedDataRepository> repositoryProvider;

  public final Provider<FirstCashoutConfigVars> varsProvider;

  public final Provider<CashOutReceiptUtil> utilProvider;

  public final Provider<LsFeeTransferMethodAnalyticsTracker> trackerProvider;

  public final Provider<LoggerManager> managerProvider;

  public final Provider<GetLightningSpeedSettingsCachedDataSource> sourceProvider;

  /**
   * Only stores the references. Resolving, and any exception a provider throws, happens later,
   * inside create.
   */
  public LsFeeBottomSheetViewModel_Factory(Provider<LsFeeDataModel> modelProvider,
      Provider<LsFeeCachedDataRepository> repositoryProvider,
      Provider<FirstCashoutConfigVars> varsProvider, Provider<CashOutReceiptUtil> utilProvider,
      Provider<LsFeeTransferMethodAnalyticsTracker> trackerProvider,
      Provider<LoggerManager> managerProvider,
      Provider<GetLightningSpeedSettingsCachedDataSource> sourceProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.varsProvider = varsProvider;
    this.utilProvider = utilProvider;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.sourceProvider = sourceProvider;
  }
}
