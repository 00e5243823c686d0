/*
 * Dagger factory that builds a new FetchBankMetadataUseCaseImpl on each get, passing it the
 * bank-orchestration external repository from its single provider.
 */
package com.ralvorio.unifiedpayrouter.shared;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBankMetadataUseCaseImpl_Factory implements Factory<FetchBankMetadataUseCaseImpl> {
  public final Provider<BankOrchestrationExternalRepository> repositoryProvider;

  public FetchBankMetadataUseCaseImpl_Factory(
      Provider<BankOrchestrationExternalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final FetchBankMetadataUseCaseImpl get() {
    // The repository is requested on every call, so its lifetime follows the provider's binding.
    return new FetchBankMetadataUseCaseImpl(repositoryProvider.get());
  }
}
