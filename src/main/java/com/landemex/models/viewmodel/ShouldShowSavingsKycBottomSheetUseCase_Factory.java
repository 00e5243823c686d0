/*
 * Supplies ShouldShowSavingsKycBottomSheetUseCase objects as a Dagger Factory by holding three
 * providers. On each get() call it fetches the deposit-block use case, the savings config vars and
 * the savings shared prefs, then constructs the use case from them in that order.
 */
package com.landemex.models.viewmodel;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.savings.block.IDepositBlockUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowSavingsKycBottomSheetUseCase_Factory implements Factory {
  public final Provider depositBlockUseCaseProvider;

  public final Provider configVarsProvider;

  public final Provider prefsProvider;

  public ShouldShowSavingsKycBottomSheetUseCase_Factory(Provider depositBlockUseCaseProvider,
      Provider configVarsProvider, Provider prefsProvider) {
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    // The casts assume each provider was bound to the matching type. A mismatch throws
    // ClassCastException here, before the use case is built.
    IDepositBlockUseCase depositBlockUseCase = (IDepositBlockUseCase) depositBlockUseCaseProvider.get();
    SavingsConfigVars configVars = (SavingsConfigVars) configVarsProvider.get();
    SavingsSharedPrefs prefs = (SavingsSharedPrefs) prefsProvider.get();
    return new ShouldShowSavingsKycBottomSheetUseCase(depositBlockUseCase, configVars, prefs);
  }
}
