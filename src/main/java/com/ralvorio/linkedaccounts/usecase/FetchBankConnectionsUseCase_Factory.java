/*
 * Builds FetchBankConnectionsUseCase from three providers: the bank orchestration repository, the
 * bank assets repository and the linked-accounts monitor. The providers are stored at construction
 * and are only read when get() runs.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBankConnectionsUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider assetsRepositoryProvider;

  public final Provider monitorProvider;

  public FetchBankConnectionsUseCase_Factory(Provider repositoryProvider,
      Provider assetsRepositoryProvider, Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    BankOrchestrationExternalRepository repository = (BankOrchestrationExternalRepository) repositoryProvider.get();
    BankAssetsRepository assetsRepository = (BankAssetsRepository) assetsRepositoryProvider.get();
    LinkedAccountsMonitor monitor = (LinkedAccountsMonitor) monitorProvider.get();
    return new FetchBankConnectionsUseCase(repository, assetsRepository, monitor);
  }
}
