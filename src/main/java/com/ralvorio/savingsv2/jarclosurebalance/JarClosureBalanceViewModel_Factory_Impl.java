package com.ralvorio.savingsv2.jarclosurebalance;

import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVars;
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCase;

public final class JarClosureBalanceViewModel_Factory_Impl implements JarClosureBalanceViewModel.Factory {
  public final JarClosureBalanceViewModel_Factory factory;

  public JarClosureBalanceViewModel_Factory_Impl(JarClosureBalanceViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final JarClosureBalanceViewModel create(JarClosureBalanceParameters parameters) {
    return new JarClosureBalanceViewModel(
        parameters,
        (JarClosureBalanceConfirmationUseCase) factory.confirmationUseCaseProvider.get(),
        (GetUserAccountInfoUseCase) factory.userAccountInfoUseCaseProvider.get(),
        (JarClosureBalanceConfigVars) factory.configVarsProvider.get());
  }
}
