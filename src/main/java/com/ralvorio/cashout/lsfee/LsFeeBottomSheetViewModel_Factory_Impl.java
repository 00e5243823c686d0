/*
 * Implements LsFeeBottomSheetViewModel.Factory, so a caller can build the bottom sheet view model
 * from an LsFeeDto. The seven other constructor arguments come from the delegate's providers.
 */
package com.ralvorio.cashout.lsfee;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.data.LsFeeDto;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class LsFeeBottomSheetViewModel_Factory_Impl implements LsFeeBottomSheetViewModel.Factory {
  public final LsFeeBottomSheetViewModel_Factory delegateFactory;

  public LsFeeBottomSheetViewModel_Factory_Impl(LsFeeBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final LsFeeBottomSheetViewModel create(LsFeeDto data) {
    LsFeeBottomSheetViewModel_Factory factory = delegateFactory;
    // Each create call reads every provider once, in field order. Whether a new view model shares
    // instances with an earlier one depends on how each provider is bound.
    LsFeeDataModel model = factory.modelProvider.get();
    LsFeeCachedDataRepository repository = factory.repositoryProvider.get();
    FirstCashoutConfigVars vars = factory.varsProvider.get();
    CashOutReceiptUtil cashOutReceiptUtil = factory.utilProvider.get();
    LsFeeTransferMethodAnalyticsTracker tracker = factory.trackerProvider.get();
    LoggerManager loggerManager = factory.managerProvider.get();
    GetLightningSpeedSettingsCachedDataSource source = factory.sourceProvider.get();
    // The runtime LsFeeDto goes first, followed by the injected values in the order they were
    // fetched.
    return new LsFeeBottomSheetViewModel(data, model, repository, vars, cashOutReceiptUtil, tracker, loggerManager, source);
  }
}
