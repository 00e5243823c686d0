/*
 * Builds FetchBankTagTypesUseCase from a product repository provider and a monitor provider. Both
 * are read only when get() is called, and each call constructs a separate use case.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBankTagTypesUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider monitorProvider;

  public FetchBankTagTypesUseCase_Factory(Provider repositoryProvider,
      Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    ProductRepository repository = (ProductRepository) repositoryProvider.get();
    LinkedAccountsMonitor monitor = (LinkedAccountsMonitor) monitorProvider.get();
    return new FetchBankTagTypesUseCase(repository, monitor);
  }
}
