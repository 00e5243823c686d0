/*
 * Builds GetNestTipDialConfigVarsUseCase for dependency injection from five dependencies, each
 * obtained through a Dagger provider at the moment get() runs. The providers are fixed at
 * construction, and each get() asks every one of them for a value before calling the use case
 * constructor. One of those dependencies is the same restricted-state use case type that
 * IsUserInRestrictedStateForNestTipDialUseCase_Factory builds. The drag-section and enabled
 * factories in turn take the use case built here as one of their inputs.
 */
package com.ralvorio.cashout.nesttipdial.usecase;

import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNestTipDialConfigVarsUseCase_Factory implements Factory<GetNestTipDialConfigVarsUseCase> {
  /**
   * Providers are only stored here; no dependency is resolved until get() runs.
   */
  public final Provider<IsUserInRestrictedStateForNestTipDialUseCase> isUserInRestrictedStateProvider;

  public final Provider<NestTipDialConfigVars> configVarsProvider;

  public final Provider<NestTipDialNewUserConfigVars> newUserConfigVarsProvider;

  public final Provider<NestTipDialRestrictedStateConfigVars> restrictedStateConfigVarsProvider;

  public final Provider<CashOutSharedPrefs> sharedPrefsProvider;

  public GetNestTipDialConfigVarsUseCase_Factory(
      Provider<IsUserInRestrictedStateForNestTipDialUseCase> isUserInRestrictedStateProvider,
      Provider<NestTipDialConfigVars> configVarsProvider,
      Provider<NestTipDialNewUserConfigVars> newUserConfigVarsProvider,
      Provider<NestTipDialRestrictedStateConfigVars> restrictedStateConfigVarsProvider,
      Provider<CashOutSharedPrefs> sharedPrefsProvider) {
    this.isUserInRestrictedStateProvider = isUserInRestrictedStateProvider;
    this.configVarsProvider = configVarsProvider;
    this.newUserConfigVarsProvider = newUserConfigVarsProvider;
    this.restrictedStateConfigVarsProvider = restrictedStateConfigVarsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GetNestTipDialConfigVarsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and
    // their positions must match the use case constructor's parameters.
    return new GetNestTipDialConfigVarsUseCase(isUserInRestrictedStateProvider.get(), configVarsProvider.get(), newUserConfigVarsProvider.get(), restrictedStateConfigVarsProvider.get(), sharedPrefsProvider.get());
  }
}
