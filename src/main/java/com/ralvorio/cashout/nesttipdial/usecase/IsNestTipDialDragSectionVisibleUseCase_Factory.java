/*
 * Builds IsNestTipDialDragSectionVisibleUseCase from shared preferences and the config-vars use
 * case, both requested from providers on each get(). Needing a GetNestTipDialConfigVarsUseCase
 * means its provider must be able to supply all of that use case's own inputs too.
 */
package com.ralvorio.cashout.nesttipdial.usecase;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNestTipDialDragSectionVisibleUseCase_Factory implements Factory<IsNestTipDialDragSectionVisibleUseCase> {
  public final Provider<CashOutSharedPrefs> sharedPrefsProvider;

  public final Provider<GetNestTipDialConfigVarsUseCase> getNestTipDialConfigVarsUseCaseProvider;

  public IsNestTipDialDragSectionVisibleUseCase_Factory(
      Provider<CashOutSharedPrefs> sharedPrefsProvider,
      Provider<GetNestTipDialConfigVarsUseCase> getNestTipDialConfigVarsUseCaseProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getNestTipDialConfigVarsUseCaseProvider = getNestTipDialConfigVarsUseCaseProvider;
  }

  @Override
  public IsNestTipDialDragSectionVisibleUseCase get() {
    // Shared preferences come first and the config-vars use case second, matching the
    // constructor's parameter order.
    return new IsNestTipDialDragSectionVisibleUseCase(sharedPrefsProvider.get(), getNestTipDialConfigVarsUseCaseProvider.get());
  }
}
