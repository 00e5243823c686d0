/*
 * Builds IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl from three providers: the
 * no-tip-defaults V2 config vars, an IsNoTipDefaultsV2EnabledUseCase and the home repository.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase;

import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl_Factory implements Factory {
  public final Provider configVars;

  public final Provider enabledUseCase;

  public final Provider homeRepository;

  public IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl_Factory(
      Provider configVarsProvider,
      Provider enabledUseCaseProvider,
      Provider homeRepositoryProvider) {
    this.configVars = configVarsProvider;
    this.enabledUseCase = enabledUseCaseProvider;
    this.homeRepository = homeRepositoryProvider;
  }

  /**
   * Every call creates a new instance and pulls all three providers in field order. A provider
   * bound to the wrong type fails here with ClassCastException rather than when the factory is
   * constructed.
   */
  @Override
  public final Object get() {
    return new IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl((NoTipDefaultsV2ConfigVars) configVars.get(),
        (IsNoTipDefaultsV2EnabledUseCase) enabledUseCase.get(), (HomeRepository) homeRepository.get());
  }
}
