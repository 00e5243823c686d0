/*
 * Supplies Dagger with a PromoteBankConnectionUseCaseImpl built around whichever
 * BankOrchestrationExternalRepository the graph binds.
 */
package com.ralvorio.data.bankorchestration.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoteBankConnectionUseCaseImpl_Factory implements Factory<PromoteBankConnectionUseCaseImpl> {
  public final Provider<BankOrchestrationExternalRepository> repositoryProvider;

  public PromoteBankConnectionUseCaseImpl_Factory(
      Provider<BankOrchestrationExternalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromoteBankConnectionUseCaseImpl get() {
    // The repository is fetched from its provider on each call, and a new use case is constructed
    // every time.
    return new PromoteBankConnectionUseCaseImpl(repositoryProvider.get());
  }
}
