/*
 * Dagger factory for GetUserAccountInfoUseCaseImpl, backed by a single provider of the
 * bank-orchestration external repository.
 */
package com.ralvorio.savingsv2.common.usecases.user;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserAccountInfoUseCaseImpl_Factory implements Factory {
  public final Provider bankOrchestrationExternalRepositoryProvider;

  public GetUserAccountInfoUseCaseImpl_Factory(
      Provider bankOrchestrationExternalRepositoryProvider) {
    this.bankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is requested from the provider at the moment get runs, not when the factory
    // is built. A provider yielding another type fails here with ClassCastException.
    return new GetUserAccountInfoUseCaseImpl(
        (BankOrchestrationExternalRepository) bankOrchestrationExternalRepositoryProvider.get());
  }
}
