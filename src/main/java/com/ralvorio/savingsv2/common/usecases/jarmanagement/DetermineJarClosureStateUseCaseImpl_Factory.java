/*
 * Builds a DetermineJarClosureStateUseCaseImpl through Dagger's Factory interface. It stores the
 * jar repository provider and the account-info use case provider at construction, and reads them
 * only inside get.
 */
package com.ralvorio.savingsv2.common.usecases.jarmanagement;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetermineJarClosureStateUseCaseImpl_Factory implements Factory {
  public final Provider savingsJarRepoProvider;

  public final Provider getUserAccountInfoUseCaseProvider;

  public DetermineJarClosureStateUseCaseImpl_Factory(Provider savingsJarRepoProvider,
      Provider getUserAccountInfoUseCaseProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.getUserAccountInfoUseCaseProvider = getUserAccountInfoUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every get call, so each call constructs a new use case. If a
    // provider returns an object of the wrong type, the cast here throws ClassCastException.
    return new DetermineJarClosureStateUseCaseImpl((SavingsJarRepo) savingsJarRepoProvider.get(),
        (GetUserAccountInfoUseCase) getUserAccountInfoUseCaseProvider.get());
  }
}
