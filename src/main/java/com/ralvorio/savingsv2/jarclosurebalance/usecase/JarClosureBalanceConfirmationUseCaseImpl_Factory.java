package com.ralvorio.savingsv2.jarclosurebalance.usecase;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() creates a new JarClosureBalanceConfirmationUseCaseImpl from the repo provider.
 */
public final class JarClosureBalanceConfirmationUseCaseImpl_Factory implements Factory {
  public final Provider savingsJarRepoProvider;

  public JarClosureBalanceConfirmationUseCaseImpl_Factory(Provider savingsJarRepoProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
  }

  @Override
  public final Object get() {
    return new JarClosureBalanceConfirmationUseCaseImpl((SavingsJarRepo) savingsJarRepoProvider.get());
  }
}
