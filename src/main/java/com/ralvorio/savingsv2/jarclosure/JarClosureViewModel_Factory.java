/*
 * Holds the account-info and jar-closure-state use case providers for jar closure view models.
 * Creation is left to JarClosureViewModel_Factory_Impl because the jar id only arrives at call
 * time.
 */
package com.ralvorio.savingsv2.jarclosure;

import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCase;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;

import dagger.internal.Provider;

public final class JarClosureViewModel_Factory {
  /**
   * Public so the Impl factory can read it, and get is called once per view model created.
   */
  public final Provider<GetUserAccountInfoUseCase> getUserAccountInfoUseCaseProvider;
  public final Provider<DetermineJarClosureStateUseCase> determineJarClosureStateUseCaseProvider;

  public JarClosureViewModel_Factory(Provider<GetUserAccountInfoUseCase> getUserAccountInfoUseCaseProvider,
      Provider<DetermineJarClosureStateUseCase> determineJarClosureStateUseCaseProvider) {
    this.getUserAccountInfoUseCaseProvider = getUserAccountInfoUseCaseProvider;
    this.determineJarClosureStateUseCaseProvider = determineJarClosureStateUseCaseProvider;
  }
}
