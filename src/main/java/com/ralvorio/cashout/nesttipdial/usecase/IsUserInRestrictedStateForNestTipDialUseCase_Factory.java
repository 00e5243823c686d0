/*
 * Builds IsUserInRestrictedStateForNestTipDialUseCase from the restricted-state config vars alone.
 * Among the four nest-tip-dial factories, only this product depends on no other use case, so the
 * other three draw on it directly or through the config-vars use case.
 */
package com.ralvorio.cashout.nesttipdial.usecase;

import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserInRestrictedStateForNestTipDialUseCase_Factory implements Factory<IsUserInRestrictedStateForNestTipDialUseCase> {
  public final Provider<NestTipDialRestrictedStateConfigVars> restrictedStateConfigVarsProvider;

  public IsUserInRestrictedStateForNestTipDialUseCase_Factory(
      Provider<NestTipDialRestrictedStateConfigVars> restrictedStateConfigVarsProvider) {
    this.restrictedStateConfigVarsProvider = restrictedStateConfigVarsProvider;
  }

  @Override
  public IsUserInRestrictedStateForNestTipDialUseCase get() {
    // The config vars are taken from the provider per call rather than cached, so each new use
    // case gets whatever the provider supplies at that moment.
    return new IsUserInRestrictedStateForNestTipDialUseCase(restrictedStateConfigVarsProvider.get());
  }
}
