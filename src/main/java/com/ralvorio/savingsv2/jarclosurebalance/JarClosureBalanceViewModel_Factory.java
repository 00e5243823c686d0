package com.ralvorio.savingsv2.jarclosurebalance;

import dagger.internal.Provider;

/**
 * Only stores the three providers; JarClosureBalanceViewModel_Factory_Impl reads them in create,
 * next to the assisted parameters.
 */
public final class JarClosureBalanceViewModel_Factory {
  public final Provider confirmationUseCaseProvider;

  public final Provider userAccountInfoUseCaseProvider;

  public final Provider configVarsProvider;

  public JarClosureBalanceViewModel_Factory(
      Provider confirmationUseCaseProvider,
      Provider userAccountInfoUseCaseProvider,
      Provider configVarsProvider) {
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.userAccountInfoUseCaseProvider = userAccountInfoUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
