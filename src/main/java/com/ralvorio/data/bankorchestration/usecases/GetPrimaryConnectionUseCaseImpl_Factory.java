/*
 * Supplies Dagger with a GetPrimaryConnectionUseCaseImpl built around whichever
 * BankOrchestrationExternalRepository the graph binds.
 */
package com.ralvorio.data.bankorchestration.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPrimaryConnectionUseCaseImpl_Factory implements Factory<GetPrimaryConnectionUseCaseImpl> {
  public final Provider<BankOrchestrationExternalRepository> repositoryProvider;

  public GetPrimaryConnectionUseCaseImpl_Factory(
      Provider<BankOrchestrationExternalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrimaryConnectionUseCaseImpl get() {
    // The repository is fetched from its provider on each call, and a new use case is constructed
    // every time.
    return new GetPrimaryConnectionUseCaseImpl(repositoryProvider.get());
  }
}
