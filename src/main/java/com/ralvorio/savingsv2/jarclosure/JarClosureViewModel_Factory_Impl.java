/*
 * Implements JarClosureViewModel.Factory by combining the caller's jarId with the two use cases
 * drawn from the delegate factory.
 */
package com.ralvorio.savingsv2.jarclosure;

import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCase;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;

public final class JarClosureViewModel_Factory_Impl implements JarClosureViewModel.Factory {
  public final JarClosureViewModel_Factory delegateFactory;

  public JarClosureViewModel_Factory_Impl(JarClosureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JarClosureViewModel create(String jarId) {
    // Both providers are queried on each create, account info first. The view model takes jarId as
    // its first constructor argument, ahead of the use cases, unlike the enter-jar-amount factory,
    // which places its ids after its dependencies.
    JarClosureViewModel_Factory factory = delegateFactory;
    GetUserAccountInfoUseCase getUserAccountInfoUseCase = factory.getUserAccountInfoUseCaseProvider.get();
    DetermineJarClosureStateUseCase determineJarClosureStateUseCase = factory.determineJarClosureStateUseCaseProvider.get();
    return new JarClosureViewModel(jarId, getUserAccountInfoUseCase, determineJarClosureStateUseCase);
  }
}
