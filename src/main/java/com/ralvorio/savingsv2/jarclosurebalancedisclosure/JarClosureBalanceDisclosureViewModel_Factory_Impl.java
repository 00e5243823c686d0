package com.ralvorio.savingsv2.jarclosurebalancedisclosure;

import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCase;

public final class JarClosureBalanceDisclosureViewModel_Factory_Impl
    implements JarClosureBalanceDisclosureViewModel.Factory {
  public final JarClosureBalanceDisclosureViewModel_Factory factory;

  public JarClosureBalanceDisclosureViewModel_Factory_Impl(
      JarClosureBalanceDisclosureViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final JarClosureBalanceDisclosureViewModel create(String jarId) {
    return new JarClosureBalanceDisclosureViewModel(
        jarId, (JarClosureBalanceDisclosureUiStateUseCase) factory.uiStateUseCaseProvider.get());
  }
}
