/*
 * Combines injected dependencies with values known only at runtime. create pulls one object from
 * each of the delegate's six providers and then hands them, together with the dto, the union flag
 * and the region code, to the NestTipDialViewModel constructor. Every create call makes its own
 * six get calls, so whether two view models share a dependency depends on how each provider is
 * scoped.
 */
package com.ralvorio.cashout.nesttipdial;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics;
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase;
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

public final class NestTipDialViewModel_Factory_Impl implements NestTipDialViewModel.Factory {
  public final NestTipDialViewModel_Factory delegateFactory;

  public NestTipDialViewModel_Factory_Impl(NestTipDialViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final NestTipDialViewModel create(PifCurrencyDto dto, boolean isUserInUnionPlus,
      String domicileRegionCode) {
    NestTipDialViewModel_Factory factory = delegateFactory;
    // Each cast assumes that the provider in that field yields exactly this type; a mismatch
    // throws ClassCastException before any view model is built.
    TipThresholdsUtil util = (TipThresholdsUtil) factory.tipThresholdsUtilProvider.get();
    LsFeeCachedDataRepository repository = (LsFeeCachedDataRepository) factory.repositoryProvider.get();
    IsNestTipDialDragSectionVisibleUseCase dragSectionVisibleUseCase =
        (IsNestTipDialDragSectionVisibleUseCase) factory.useCaseProvider.get();
    CashOutSharedPrefs prefs = (CashOutSharedPrefs) factory.sharedPrefsProvider.get();
    NestTipDialAnalytics analytics = (NestTipDialAnalytics) factory.analyticsProvider.get();
    GetNestTipDialConfigVarsUseCase configVarsUseCase =
        (GetNestTipDialConfigVarsUseCase) factory.configVarsUseCaseProvider.get();
    // Injected objects come first and runtime arguments last, matching the constructor's parameter
    // order. isUserInUnionPlus is a primitive boolean here, so it cannot be null.
    return new NestTipDialViewModel(util, repository, dragSectionVisibleUseCase, prefs, analytics,
        configVarsUseCase, dto, isUserInUnionPlus, domicileRegionCode);
  }
}
