/*
 * Builds IsNestTipDialEnabledUseCase from the restricted-state use case and the config-vars use
 * case. Both are requested afresh on every get(), so whether instances are shared depends on the
 * providers' scopes, not on this factory.
 */
package com.ralvorio.cashout.nesttipdial.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNestTipDialEnabledUseCase_Factory implements Factory<IsNestTipDialEnabledUseCase> {
  public final Provider<IsUserInRestrictedStateForNestTipDialUseCase> isUserInRestrictedStateProvider;

  public final Provider<GetNestTipDialConfigVarsUseCase> getConfigVarsUseCaseProvider;

  public IsNestTipDialEnabledUseCase_Factory(
      Provider<IsUserInRestrictedStateForNestTipDialUseCase> isUserInRestrictedStateProvider,
      Provider<GetNestTipDialConfigVarsUseCase> getConfigVarsUseCaseProvider) {
    this.isUserInRestrictedStateProvider = isUserInRestrictedStateProvider;
    this.getConfigVarsUseCaseProvider = getConfigVarsUseCaseProvider;
  }

  @Override
  public IsNestTipDialEnabledUseCase get() {
    // Argument order mirrors the constructor: restricted-state check first, config vars second.
    return new IsNestTipDialEnabledUseCase(isUserInRestrictedStateProvider.get(), getConfigVarsUseCaseProvider.get());
  }
}
