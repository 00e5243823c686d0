/*
 * Assisted factory that pairs a per-call FastrackCashOutReceiptDto with the injected dependencies
 * of FastrackCashOutReceiptBottomSheetViewModel. It holds the delegate factory and, on each
 * create, reads eleven of that delegate's provider fields, casts each result to the matching
 * constructor parameter type and builds the view model with the dto first. Nothing is cached here,
 * so every create call resolves the providers again.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;

public final class FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl
    implements FastrackCashOutReceiptBottomSheetViewModel.Factory {
  /**
   * Delegate whose provider fields supply every dependency except the dto; this class reads those
   * fields directly rather than calling a method on the delegate.
   */
  public final FastrackCashOutReceiptBottomSheetViewModel_Factory delegateFactory;

  public FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl(
      FastrackCashOutReceiptBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The dto comes from the caller at creation time and is the only constructor argument not drawn
   * from a provider.
   */
  @Override
  public final FastrackCashOutReceiptBottomSheetViewModel create(FastrackCashOutReceiptDto dto) {
    FastrackCashOutReceiptBottomSheetViewModel_Factory factory = delegateFactory;
    // The casts narrow each provider's result to the type the view model constructor expects, so a
    // provider bound to the wrong type fails here with a ClassCastException rather than at compile
    // time.
    LsFeeCachedDataRepository repository =
        (LsFeeCachedDataRepository) factory.lsFeeCachedDataRepositoryProvider.get();
    FastrackConfigVars fastrackConfigVars =
        (FastrackConfigVars) factory.fastrackConfigVarsProvider.get();
    CashOutSharedPrefs prefs = (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get();
    FirstCashoutConfigVars firstCashoutConfigVars =
        (FirstCashoutConfigVars) factory.firstCashoutConfigVarsProvider.get();
    CashoutE32ConfigVars cashoutE32ConfigVars =
        (CashoutE32ConfigVars) factory.cashoutE32ConfigVarsProvider.get();
    CashoutE70ConfigVars cashoutE70ConfigVars =
        (CashoutE70ConfigVars) factory.cashoutE70ConfigVarsProvider.get();
    DefaultACHSelectionForFastrackConfigVars defaultAchSelectionConfigVars =
        (DefaultACHSelectionForFastrackConfigVars)
            factory.defaultACHSelectionForFastrackConfigVarsProvider.get();
    LsFeeTipWheelConfirmationAnalyticsTracker tipWheelTracker =
        (LsFeeTipWheelConfirmationAnalyticsTracker)
            factory.lsFeeTipWheelConfirmationAnalyticsTrackerProvider.get();
    CashOutReceiptAnalyticsTracker.Factory analyticsTrackerFactory =
        (CashOutReceiptAnalyticsTracker.Factory) factory.analyticsTrackerFactoryProvider.get();
    GetAchWarningBannerUseCase achWarningBannerUseCase =
        (GetAchWarningBannerUseCase) factory.getAchWarningBannerUseCaseProvider.get();
    CashOutReceiptUtil cashOutReceiptUtil =
        (CashOutReceiptUtil) factory.cashOutReceiptUtilProvider.get();
    // Argument order must match the view model constructor exactly, with the dto first and the
    // CashOutReceiptUtil last.
    return new FastrackCashOutReceiptBottomSheetViewModel(
        dto,
        repository,
        fastrackConfigVars,
        prefs,
        firstCashoutConfigVars,
        cashoutE32ConfigVars,
        cashoutE70ConfigVars,
        defaultAchSelectionConfigVars,
        tipWheelTracker,
        analyticsTrackerFactory,
        achWarningBannerUseCase,
        cashOutReceiptUtil);
  }
}
