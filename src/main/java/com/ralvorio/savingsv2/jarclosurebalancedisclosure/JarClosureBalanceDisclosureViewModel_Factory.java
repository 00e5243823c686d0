package com.ralvorio.savingsv2.jarclosurebalancedisclosure;

import dagger.internal.Provider;

/**
 * Only stores the use-case provider; JarClosureBalanceDisclosureViewModel_Factory_Impl reads it in
 * create, next to the assisted jar id.
 */
public final class JarClosureBalanceDisclosureViewModel_Factory {
  public final Provider uiStateUseCaseProvider;

  public JarClosureBalanceDisclosureViewModel_Factory(Provider uiStateUseCaseProvider) {
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
  }
}
