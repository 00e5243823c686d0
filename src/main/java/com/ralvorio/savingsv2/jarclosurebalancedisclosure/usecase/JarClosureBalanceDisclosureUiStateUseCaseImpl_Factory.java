package com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() creates a new JarClosureBalanceDisclosureUiStateUseCaseImpl, reading the three
 * providers in constructor order.
 */
public final class JarClosureBalanceDisclosureUiStateUseCaseImpl_Factory implements Factory {
  public final Provider savingsJarRepoProvider;

  public final Provider getUserAccountInfoUseCaseProvider;

  public final Provider configVarsProvider;

  public JarClosureBalanceDisclosureUiStateUseCaseImpl_Factory(
      Provider savingsJarRepoProvider,
      Provider getUserAccountInfoUseCaseProvider,
      Provider configVarsProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.getUserAccountInfoUseCaseProvider = getUserAccountInfoUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new JarClosureBalanceDisclosureUiStateUseCaseImpl(
        (SavingsJarRepo) savingsJarRepoProvider.get(),
        (GetUserAccountInfoUseCase) getUserAccountInfoUseCaseProvider.get(),
        (JarClosureBalanceDisclosureConfigVars) configVarsProvider.get());
  }
}
